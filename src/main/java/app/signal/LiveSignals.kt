package app.signal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The live room's signals (a code and its payload): observe hands each one posted after it starts
 * to the block while the scope lives (the live private-call controller withdraws its pending
 * invite on one). post sends one.
 */
object LiveSignals {
    private val signals = MutableSharedFlow<Pair<Int, Any?>>(extraBufferCapacity = 16)

    @JvmStatic
    fun post(code: Int, payload: Any?) {
        signals.tryEmit(code to payload)
    }

    @JvmStatic
    fun observe(scope: CoroutineScope, block: (Int, Any?) -> Unit): Job =
        scope.launch { signals.collect { block(it.first, it.second) } }
}
