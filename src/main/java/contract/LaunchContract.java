package contract;

/** The contract of registerForResult: the input is the Intent to start, the output its result. */
public final class LaunchContract {
}
