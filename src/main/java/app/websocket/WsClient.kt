package app.websocket

import chat.beltevik.videocall.lib_commons.websocket.data.AliveStatus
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

    val status: AliveStatus

    val scope: CoroutineScope
}
