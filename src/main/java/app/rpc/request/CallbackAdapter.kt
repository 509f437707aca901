package app.rpc.request

import event.PushErrorCode

/**
 * Forwards the message string of a push dispatch error ([PushErrorCode], message) to
 * [reportResultCode]; RayNet.register hands it to PushDispatcher.dispatch as onError.
 *
 * @property reportResultCode Receives the message string
 */
class CallbackAdapter(

    /**
     * Receives the message string
     */
    val reportResultCode: (reason: String) -> Unit

) : Function2<PushErrorCode, String, Unit> {

    /**
     * Invocation
     *
     * @param code [PushErrorCode] The error kind, not used
     * @param message [String] The message passed on
     */
    override fun invoke(code: PushErrorCode, message: String) {
        // The error kind is ignored; only the message reaches reportResultCode, unchanged.
        reportResultCode(message)
    }

}
