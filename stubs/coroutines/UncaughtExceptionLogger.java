package coroutines;

/** Stand-in for the coroutines handler of an uncaught exception: it is logged under the given key. */
public final class UncaughtExceptionLogger {

    public static void log(String key, Throwable error) {
        android.util.Log.e(key, "Uncaught exception", error);
    }
}
