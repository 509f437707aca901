package app.rpc.request

import app.transport.TransportBridge

/**
 * Forwards the message string of a [TransportBridge] callback to [reportResultCode].
 *
 * @property reportResultCode Receives the message string
 */
class CallbackAdapter(

    /**
     * Receives the message string
     */
    val reportResultCode: (reason: String) -> Unit

) : Function2<TransportBridge, String, Unit> {

    /**
     * Invocation
     *
     * @param bridge [TransportBridge] The source of the callback, not used
     * @param message [String] The message passed on
     */
    override fun invoke(bridge: TransportBridge, message: String) {
        // The bridge argument is ignored; only the message reaches reportResultCode, unchanged.
        reportResultCode(message)
    }

}
