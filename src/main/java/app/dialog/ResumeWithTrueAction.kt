/*
 * Resumes the held continuation successfully with true when invoked without arguments.
 */
package app.dialog

import kotlin.coroutines.Continuation

class ResumeWithTrueAction(private val continuation: Continuation<Boolean>):
    () -> Unit {
    override fun invoke() {
        continuation.resumeWith(Result.success(true))
    }
}
