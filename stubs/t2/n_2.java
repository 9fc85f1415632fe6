// Stand-in for the Lottie task cache.
package t2;

import java.util.HashMap;

public final class n_2 {
    public static HashMap a = new HashMap();
}
