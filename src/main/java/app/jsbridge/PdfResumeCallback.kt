/*
 * Calling it resumes the held continuation with the given string; a second resume of the same
 * continuation throws.
 */
package app.jsbridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PdfResumeCallback(private val continuation: Continuation<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        continuation.resume(value = p1)
    }

}
