package callmodel

import app.call.pay.FakeCallViewModel
import app.call.pay.loadFakeVideo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The fake-call screen's path lookup, the coroutine body it launches on the background
 * dispatcher: resolves and loads the fake-video clip for [videoUrl] (null takes one from the pool)
 * into [viewModel] (loadFakeVideo).
 */
class FakeVideoPathTask(
    val videoUrl: String?,
    val viewModel: FakeCallViewModel,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { loadFakeVideo(videoUrl, viewModel) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
