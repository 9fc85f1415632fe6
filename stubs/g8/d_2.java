// Stand-in for the crash-keys map holder.
package g8;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public Map a = new HashMap();
}
