package coroutines

import java.util.concurrent.atomic.AtomicBoolean

/** The state of a job that ended with [cause]; [handled] tells whether the failure was already handled. */
open class FailedState(@JvmField val cause: Throwable, handled: Boolean = false) {
    private val handledFlag = AtomicBoolean(handled)

    val handled: Boolean get() = handledFlag.get()

    /** Marks the failure handled; true only for the first call. */
    fun makeHandled(): Boolean = handledFlag.compareAndSet(false, true)

    override fun toString(): String = "FailedState[$cause]"
}
