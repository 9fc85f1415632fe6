package functions;

/** Stand-in for the library function type that AdLoadListener's constructor can take. */
public interface ListenerFunction {
}
