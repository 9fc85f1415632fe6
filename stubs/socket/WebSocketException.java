// Stand-in for the websocket error.
package socket;

public class WebSocketException extends RuntimeException {
}
