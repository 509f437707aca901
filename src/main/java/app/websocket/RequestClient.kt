package app.websocket

import chat.beltevik.videocall.lib_commons.websocket.data.RequestParam

/**
 * WsClient that can also send; RequestDispatcher and ReconnectManager hold this type.
 */
interface RequestClient : WsClient {
    override fun send(requestParam: RequestParam): Boolean
}
