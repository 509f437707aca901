package call.pay

/**
 * The base of a call screen's controller: the host shows the incoming or the outgoing face and hands
 * on its activity results; the controller fills in each.
 */
abstract class BaseCallView {

    /** The outgoing face: the caller waits for the other side to answer. */
    abstract fun onCallEnd()

    /** The incoming face: the call on [channelId] rings here. */
    abstract fun onRingStart(channelId: String)

    /** An activity result that reached the host screen. */
    abstract fun onResultReceived(ackState: Int, rejectType: Int)

    fun showIncoming(channelId: String) = onRingStart(channelId)

    fun showOutgoing() = onCallEnd()

    fun onActivityResult(requestCode: Int, resultCode: Int) = onResultReceived(requestCode, resultCode)
}
