// Stand-in for the Lottie task: a notifies its listeners (none here).
package t2;

import java.util.concurrent.ExecutorService;

public class e0_2 {
    public static ExecutorService e;

    public void a() {
    }
}
