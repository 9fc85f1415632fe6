package functions;

/** Stand-in for a library marker interface of a listener built from a function (AdLoadListener carries it); it has no members. */
public interface FunctionAdapter {
}
