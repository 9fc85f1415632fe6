// Stand-in for the realtime-database WebSocketConnection: frame count, current frame, delegate; there is no socket here.
package websocket;

import frames.StringListBuffer;
import logging.FrameLogger;

public class FrameParser {
    public boolean isClosed;
    public StringListBuffer frameReader;
    public FrameLogger logger = new FrameLogger();
    public int totalFrames;
    public Object delegate;

    public FrameParser(FrameHandler delegate) {
        this.delegate = delegate;
    }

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

    public static void onClosed(FrameParser parser) {
        parser.shutdown();
    }
}
