/*
 * Connects to a WebSocket server at the given URI; all four lifecycle callbacks are empty, so
 * opening, incoming messages, closing and errors cause no action here.
 */
package fit.quavevo.ssiapppro.api;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class BoxWebSocketClient extends WebSocketClient {

    public BoxWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {

    }

}
