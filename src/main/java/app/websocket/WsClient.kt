package app.websocket

import chat.beltevik.videocall.lib_commons.websocket.data.AliveStatus
import chat.beltevik.videocall.lib_commons.websocket.data.RequestParam
import chat.beltevik.videocall.lib_commons.websocket.data.ResponseInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Contract ReconnectManager relies on: close, the current AliveStatus, and the scope its
 * coroutines are launched in.
 */
interface WsClient {

    interface ConnectListener {
        fun onConnected()
    }

    interface ResponseListener {
        fun onFail(i: Int, str: String?)

        fun onResponse(responseInfo: ResponseInfo?)
    }

    fun close()

    /** Sends one request; false when the socket refuses it (RequestSender reports that as a client reject). */
    fun send(requestParam: RequestParam): Boolean

    val status: AliveStatus

    val scope: CoroutineScope
}
