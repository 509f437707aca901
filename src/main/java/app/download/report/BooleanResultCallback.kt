/*
 * Adapts a Boolean callback to a suspended coroutine: it logs the received value with the detail
 * text as a warning, then resumes the continuation with null.
 */
package app.download.report

import app.bridge5.AppLogger
import kotlin.coroutines.Continuation

class BooleanResultCallback(
    private val continuation: Continuation<Unit?>,
    private val detail: String
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        AppLogger.instance.warn(
            "e8ec2bc5",
            "3b6cf" + result + "f72147ff" + detail
        )
        continuation.resumeWith(Result.success(null))
    }
}
