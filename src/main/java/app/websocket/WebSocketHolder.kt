/*
 * Holds one WebSocket service, created the first time webSocketLazy's value is read.
 */
package app.websocket

import app.network.form.ServiceType

object WebSocketHolder {
    @JvmField
    val webSocketLazy = lazy { ServiceType.WebSocket.create() }
}
