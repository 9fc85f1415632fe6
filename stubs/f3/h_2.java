// Stand-in for the Lottie utils: b closes a stream quietly.
package f3;

import java.io.Closeable;

public final class h_2 {
    public static void b(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
