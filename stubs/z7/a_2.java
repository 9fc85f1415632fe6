// Stand-in for a thread factory: c is the thread priority, d the StrictMode policy.
package z7;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
