/*
 * Feeds raw connection bytes to PushDispatcher, which separates them into RPC responses,
 * notifications and errors through three callbacks. Responses are matched by sequence id against
 * RpcRegistry.pendingCalls. Notifications go to RpcRegistry.sender, but only when one is set.
 * Errors become ExceptionEvents tagged with the connection's token, item id and url.
 */
package app.callback4

import app.data.DataCallback
import event.PushErrorCode as ErrorCode
import app.event3.EventReporter
import app.event3.ExceptionEvent
import app.filter3.PushDispatcher
import app.network8.PersistentConnectionInfo
import app.text.StringDecoder

class ResponseHandlerImpl : DataCallback {
    override fun onData(info: PersistentConnectionInfo, bytes: ByteArray) {
        PushDispatcher.dispatch(
            data = bytes,
            info = info,
            onResponse = { seqId, rpcMessage ->
                val callback = RpcRegistry.pendingCalls[seqId]
                if (callback == null) {
                    val errorMsg = StringDecoder.decode("""Los${"$"}t r%esp&ons'e: """) + rpcMessage
                    // A response whose seqId has no pending callback is still reported, under
                    // RPC_RESPONSE_LOST, with the message appended to the decoded prefix.
                    EventReporter.report(ExceptionEvent(
                        info.token,
                        info.itemId,
                        info.url,
                        ErrorCode.RPC_RESPONSE_LOST,
                        errorMsg
                    ))
                } else {
                    callback.deliver(rpcMessage)
                }
            },
            onNotify = { notifyMessage ->
                RpcRegistry.sender?.onEvent(info, notifyMessage)
            },
            onError = { errorCode, errorMessage ->
                EventReporter.report(ExceptionEvent(
                    info.token,
                    info.itemId,
                    info.url,
                    errorCode,
                    errorMessage
                ))
            }
        )
    }
}
