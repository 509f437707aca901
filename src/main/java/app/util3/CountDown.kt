package app.util3

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job

/**
 * [TimerFlowKt.countdown] under the name the recharge reward timers start it by: counts down
 * [seconds] in [scope], handing each remaining second to [onTick] and the end to [onFinish];
 * [defaultsMask] drops either as countdown's does (4 drops onTick, 0x10 onFinish).
 */
fun countDown(
    seconds: Int,
    scope: LifecycleCoroutineScope,
    onTick: ((Number) -> Unit)?,
    onFinish: ((Throwable) -> Unit)?,
    defaultsMask: Int
): Job = TimerFlowKt.countdown(seconds, scope, onTick, onFinish, defaultsMask)
