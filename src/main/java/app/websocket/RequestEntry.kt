/*
 * Holds a websocket request's parameters together with the listener for its response. Two entries
 * are equal only when both the params and the listener are equal, so equal params with different
 * listeners count as different entries.
 */
package app.websocket

import chat.beltevik.videocall.lib_commons.websocket.data.RequestParam
import app.websocket.WsClient.ResponseListener
import app.websocket.WsClient.ResponseListener as RequestCallback
import strings.StringCodec

class RequestEntry(requestParam: RequestParam, listener: RequestCallback?) {
    val requestParam: RequestParam = requestParam
    /**
     * equals and hashCode read this field, so keep it unchanged while the entry is used as a hash
     * key.
     */
    @JvmField var listener: ResponseListener? = listener
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestEntry) return false
        if (requestParam != other.requestParam) return false
        if (listener != other.listener) return false
        return true
    }
    override fun hashCode(): Int {
        // Example: a requestParam hash of 2 and a null listener give 2*31+0 = 62.
        var h = requestParam.hashCode() * 31
        h += listener?.hashCode() ?: 0
        return h
    }
    override fun toString(): String {
        return StringCodec.decode("Req\$ues%tDa&ta('par(am=") + requestParam +
            StringCodec.decode(", l\$ist%ene&r=") + listener + ")"
    }
}
