package j9;

/** Stand-in for a library listener interface that AdLoadListener also carries; it has no members. */
public interface a_2 {
}
