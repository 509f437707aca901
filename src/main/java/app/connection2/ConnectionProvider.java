package app.connection2;

import chat.beltevik.videocall.repository.network.HttpUri;
import chat.beltevik.videocall.repository.network.WebSocketUri;

/**
 * Supplies separate holders for the HTTP and the WebSocket connection URIs.
 */
public interface ConnectionProvider {
    ConnectionHolder<HttpUri> httpUri();

    ConnectionHolder<WebSocketUri> webSocketUri();

    /** {@link #httpUri} under the name the network binding factories read it by. */
    default ConnectionHolder<HttpUri> getHttpHolder() {
        return httpUri();
    }

    /** {@link #webSocketUri} under the name the network binding factories read it by. */
    default ConnectionHolder<WebSocketUri> getWebSocketHolder() {
        return webSocketUri();
    }
}
