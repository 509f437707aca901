package app.websocket

/** The websocket client as WsClient2 serves it: a RequestClient that can also be told to connect. */
interface WsConnection : RequestClient {
    fun connect()
}
