package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** Resumes [continuation] by throwing [error] at its suspension point. */
fun resumeWithFailure(error: Throwable, continuation: Continuation<*>) {
    continuation.resumeWithException(error)
}

/** Static form of [resumeWithFailure] for the callers that reach it through this object. */
object Continuations {
    @JvmStatic
    fun resumeWithFailure(error: Throwable, continuation: Continuation<*>) {
        continuation.resumeWithException(error)
    }

    /** [resumeWithFailure] under the name the audio template source calls. */
    @JvmStatic
    fun resumeFailure(error: Throwable, continuation: Continuation<*>) = resumeWithFailure(error, continuation)
}
