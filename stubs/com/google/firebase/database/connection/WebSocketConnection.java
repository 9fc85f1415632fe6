// Stand-in for the realtime-database WebSocketConnection: frame count, current frame, delegate; there is no socket here.
package com.google.firebase.database.connection;

import java.util.Map;
import frames.StringListBuffer;
import com.google.firebase.database.logging.LogWrapper;

public class WebSocketConnection {
    public boolean isClosed;
    public StringListBuffer frameReader;
    public LogWrapper logger = new LogWrapper();
    public int totalFrames;
    public Object delegate;

    public WebSocketConnection(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Does nothing here; the library's connection restarts its keep-alive ping timer.
     */
    public void resetKeepAlive() {
    }

    public void handleNewFrameCount(int count) {
        totalFrames = count;
        frameReader = new StringListBuffer();
    }

    public void close() {
        isClosed = true;
    }

    public void shutdown() {
        isClosed = true;
    }

    public static void onClosed(WebSocketConnection connection) {
        connection.shutdown();
    }

    /** Receives the connection's whole messages. */
    public interface Delegate {
        void onMessage(Map message);
    }
}
