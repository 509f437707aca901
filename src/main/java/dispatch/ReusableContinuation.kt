package dispatch

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A continuation that keeps the cancellable continuation made for it, so that the next suspension
 * can claim and reuse it: REUSABLE reaches that field atomically (null when nothing is kept,
 * [ClaimMarkers.CLAIMED] while one is being claimed).
 */
class ReusableContinuation<T>(@JvmField val continuation: Continuation<T>) : Continuation<T> {

    @Volatile
    @JvmField
    var _reusable: Any? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        continuation.resumeWith(result)
    }

    companion object {
        @JvmField
        val REUSABLE: AtomicReferenceFieldUpdater<ReusableContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation::class.java, Any::class.java, "_reusable")
    }
}

/** The marker stored in a reusable continuation while its kept continuation is being claimed. */
object ClaimMarkers {
    @JvmField
    val CLAIMED: Any = Any()
}
