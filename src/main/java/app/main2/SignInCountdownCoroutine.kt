/*
 * Counts the sign-in countdown down once per second inside a coroutine, and wraps that loop as a
 * block that can be launched. Each tick lowers remainingSeconds on the view model, posts the new
 * value through countdownEvent, and reloads the sign-in data when the count reaches zero.
 */
package app.main2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 协程方式的倒计时方法，需要运行在协程作用域中
 */
suspend fun SignInViewModel.startCountdown() {
    // The tick count is read once when the loop starts, so a later change to remainingSeconds
    // alters the values posted but not how many ticks run. A count of zero or less runs no tick.
    repeat(remainingSeconds) {
        delay(1000) // 每秒减一
        remainingSeconds--
        countdownEvent.postValue(kotlin.jvm.internal.e8_2.od(remainingSeconds))
        if (remainingSeconds == 0) {
            loadSignInData()
        }
    }
}

/**
 * [startCountdown] as the coroutine block that the task list launches on the view model's scope.
 */
class SignInCountdownCoroutine(
    private val viewModel: SignInViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs startCountdown on the given continuation and returns either its result or the
     * suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.startCountdown() }.startCoroutineUninterceptedOrReturn(continuation)
}
