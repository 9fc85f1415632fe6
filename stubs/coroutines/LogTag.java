// Stand-in for the coroutines exception-handler key.
package coroutines;

public final class LogTag {
    public static final String TAG = "kotlinx.coroutines";
}
