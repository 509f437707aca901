package app.coroutines

import app.coroutine.resumeWithFailure
import kotlin.coroutines.Continuation

/** Resumes [continuation] with [error] thrown at its suspension point. */
fun failWith(error: Throwable, continuation: Continuation<*>) = resumeWithFailure(error, continuation)
