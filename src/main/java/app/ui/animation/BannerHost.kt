package app.ui.animation

import android.view.ViewGroup
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shows the banners emitted to [events] in [container], one at a time in arrival order, while
 * [lifecycleScope] lives: each slides in with [animStrategy], stays its total duration or until its
 * close callback runs, then slides out and is removed. [bufferPolicy] bounds how many wait; a full
 * buffer drops the oldest waiting banner (BufferPolicy.Fixed names itself DropOldest).
 */
class BannerHost(
    val container: ViewGroup,
    val lifecycleScope: CoroutineScope,
    val bufferPolicy: BufferPolicy,
    val animStrategy: AnimationStrategy
) {
    val events: MutableSharedFlow<BannerSpec> = MutableSharedFlow(
        extraBufferCapacity = bufferPolicy.buffer,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        lifecycleScope.launch {
            events.collect { await(this@BannerHost, it) }
        }
    }

    companion object {
        /** Slide in/out time in ms; GUESSED (the tree shows none for these banners). */
        private const val SLIDE_DURATION = 300L

        /** Shows [spec] in [host] and returns once it has left; a null spec shows nothing. */
        @JvmStatic
        suspend fun await(host: BannerHost, spec: BannerSpec?) {
            if (spec == null) return
            val holder = spec.createView(host.container.context)
            val view = holder.itemView
            host.container.addView(view, spec.createLayoutParams())
            try {
                val closed = CompletableDeferred<Unit>()
                spec.show(holder, object : AnimationCallback {
                    override fun invoke() {
                        closed.complete(Unit)
                    }
                })
                val enter = host.animStrategy.fadeIn(SLIDE_DURATION, view)
                suspendCoroutineUninterceptedOrReturn<Unit> { AnimatorAwait.awaitAnimationEnd(enter, it) }
                withTimeoutOrNull(spec.totalDuration) { closed.await() }
                val exit = host.animStrategy.fadeOut(SLIDE_DURATION, view)
                suspendCoroutineUninterceptedOrReturn<Unit> { AnimatorAwait.awaitAnimationEnd(exit, it) }
            } finally {
                host.container.removeView(view)
            }
        }
    }
}
