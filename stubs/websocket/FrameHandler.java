// Stand-in for the realtime-database connection delegate that receives whole messages.
package websocket;

import java.util.Map;

public interface FrameHandler {
    void onMessage(Map message);
}
