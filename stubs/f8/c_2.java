package f8;

/** Stand-in for the Firebase executors holder that DelegatingCallable's thread checks refer to. */
public class c_2 {
}
