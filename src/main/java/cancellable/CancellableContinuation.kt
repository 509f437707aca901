package cancellable

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A continuation that is resumed at most once and can be claimed again for reuse: while active its
 * state is [ActiveState.INSTANCE]; the first resume stores a [CompletedState] and hands the result
 * on to [delegate]. [resumeMode] is how it was made (1 for a plain continuation, 2 for one that
 * could not be reused). STATE and DECISION reach its two fields atomically.
 */
class CancellableContinuation<T>(
    @JvmField val resumeMode: Int,
    @JvmField val delegate: Continuation<T>,
) : Continuation<T> {

    @Volatile
    @JvmField
    var _state: Any? = ActiveState.INSTANCE

    @Volatile
    @JvmField
    var _decision: Int = 0

    /** Whether it was detached from its owner, so that it is not claimed again. */
    @Volatile
    var isDetached: Boolean = false
        private set

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        val completed = CompletedState(result.getOrNull(), null)
        if (STATE.compareAndSet(this, ActiveState.INSTANCE, completed)) {
            delegate.resumeWith(result)
        } else {
            throw IllegalStateException("Already resumed, but proposed with update $result")
        }
    }

    /** Detaches it from its owner: a completed state still holding a resume token can't be reset. */
    fun detach() {
        isDetached = true
    }

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<CancellableContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation::class.java, Any::class.java, "_state")

        @JvmField
        val DECISION: AtomicIntegerFieldUpdater<CancellableContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation::class.java, "_decision")
    }
}

/** The state of a continuation that has not been resumed yet. */
class ActiveState private constructor() {
    override fun toString(): String = "Active"

    companion object {
        @JvmField
        val INSTANCE = ActiveState()
    }
}

/** The state of a resumed continuation: its result, and the token of a resume still under way. */
class CompletedState(@JvmField val result: Any?, @JvmField val resumeToken: Any?)
