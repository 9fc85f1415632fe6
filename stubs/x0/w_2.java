package x0;

/** Stand-in for the library function type that AdLoadListener's constructor can take. */
public interface w_2 {
}
