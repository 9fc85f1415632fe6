// Stand-in for the realtime-database WebSocketConnection: frame count, current frame, handler; there is no socket here.
package websocket;

import frames.StringListBuffer;
import logging.FrameLogger;

public class FrameParser {
    public boolean isClosed;
    public StringListBuffer frameReader;
    public FrameLogger logger = new FrameLogger();
    public int framesRemaining;
    public Object handler;

    public FrameParser(FrameHandler handler) {
        this.handler = handler;
    }

    public void resetTimeout() {
    }

    public void setFrameCount(int count) {
        framesRemaining = count;
        frameReader = new StringListBuffer();
    }

    public void closeSocket() {
        isClosed = true;
    }

    public void shutdown() {
        isClosed = true;
    }

    public static void handleClose(FrameParser parser) {
        parser.shutdown();
    }
}
