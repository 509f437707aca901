package app.connect3

import com.beltevik.lib.scommon.RspNotifyControl

/**
 * The outcome of one connect attempt of a WsConnection: whether the socket opened, the server's
 * notify control and the error when it did not, and the connection it belongs to. The control and
 * error are left out (null) when the attempt only reports success or a timeout.
 */
internal class ConnectResult(
    val success: Boolean,
    val control: RspNotifyControl? = null,
    val error: Throwable? = null,
    val connection: WsConnection? = null
) {
    /** The same values under the names the Java form of this class gave them. */
    val succeeded: Boolean get() = success
    val notifyControl: RspNotifyControl? get() = control
    val listener: WsConnection? get() = connection
}
