// Stand-in for the crash metadata file store: no crash reports here, h drops the keys.
package g8;

import java.util.Map;

public class g_2 {
    public void h(String sessionId, Map keys, Object isInternal) {
    }
}
