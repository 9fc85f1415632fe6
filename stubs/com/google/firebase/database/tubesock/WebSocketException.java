// Stand-in for the websocket error.
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
}
