/*
 * An error callback that ignores the ErrorInfo and resumes the waiting continuation with false.
 */
package app.dialog

import kotlin.coroutines.Continuation
import app.error2.ErrorInfo

class ResumeWithFalseAction(private val continuation: Continuation<Boolean>):
    (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        continuation.resumeWith(Result.success(false))
    }
}
