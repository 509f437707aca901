/*
 * Supplies two typed connection holders, one for the HTTP endpoint and one for the WebSocket
 * endpoint.
 */
package app.connection2;

import chat.beltevik.videocall.repository.network.HttpUri;
import chat.beltevik.videocall.repository.network.WebSocketUri;

public interface ConnectionProvider {
    ConnectionHolder<HttpUri> httpUri();

    ConnectionHolder<WebSocketUri> webSocketUri();
}
