/*
 * Wraps a String continuation as a callback that resumes it with its argument.
 */
package app.jsbridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback(val continuation: Continuation<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        continuation.resume(value)
    }
}
