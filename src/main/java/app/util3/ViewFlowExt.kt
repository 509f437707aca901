package app.util3

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** ClickUtils.setThrottledClickListener on this view: one click per 800 ms; a null view is ignored. */
fun View?.throttleClick(action: (View) -> Unit) {
    ClickUtils.setThrottledClickListener(this, action)
}

/**
 * Counts down from this many seconds in [scope] (TimerFlowKt.countdown, with no finish callback),
 * handing each remaining second to [onTick].
 */
fun Int.observeFlow(scope: LifecycleCoroutineScope, onTick: (Int) -> Unit): Job =
    TimerFlowKt.countdown(this, scope, onTick, null, 0x10)

/** The countdown with [onFinish] told when it ends (its end cause; null when it ran out). */
fun Int.observeFlow(scope: LifecycleCoroutineScope, onTick: (Int) -> Unit, onFinish: (Throwable?) -> Unit): Job =
    TimerFlowKt.countdown(this, scope, onTick, onFinish, 0)

/** The same countdown, with the seconds given first (own JVM name: the extension form has the same JVM signature). */
@JvmName("observeFlowOf")
fun observeFlow(seconds: Int, scope: LifecycleCoroutineScope, onTick: (Int) -> Unit): Job =
    seconds.observeFlow(scope, onTick)

/** The countdown with a finish callback, with the seconds given first (as the PK controller's invite calls it; own JVM name: the extension form has the same JVM signature). */
@JvmName("observeFlowOf")
fun observeFlow(seconds: Int, scope: LifecycleCoroutineScope, onTick: (Int) -> Unit, onFinish: Function1<*, Unit>): Job =
    TimerFlowKt.observeFlow(seconds, scope, onTick, onFinish)

/** Collects [flow] in [scope], handing each value to [onEach]. */
fun <T> observeFlow(flow: Flow<T>, scope: CoroutineScope, onEach: (T) -> Unit): Job =
    flow.onEach { onEach(it) }.launchIn(scope)

/** The countdown of [observeFlow] under the name the coin pay dialog calls. */
object CountDownHelper {
    fun countDown(seconds: Int, scope: LifecycleCoroutineScope, onTick: (Int) -> Unit): Job =
        observeFlow(seconds, scope, onTick)
}
