package app.download.report

/**
 * A callback of an offline resource flow's step, as the step's coroutines (DispatchAction,
 * DispatchRetry, DispatchCallback, StateErrorReporter, FlowErrorReporter, ResourceFlowCheck) read
 * it: its [parent] holds the step's processor, whose flow they run or report errors to, and the
 * listener told when a callback completes.
 */
class FlowCallback(@JvmField val parent: Parent) {

    /** The step a callback belongs to. */
    class Parent(
        @JvmField val processor: OfflineResourceProcessor,
        @JvmField val listener: DecodingState
    )
}

/** Told of a flow callback's completion. */
fun interface DecodingState {
    fun complete(callback: FlowCallback)
}
