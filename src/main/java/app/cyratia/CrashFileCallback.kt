/*
 * Turns the response of a crash-file RPC into the DetectIssueStatus that resumes a suspended
 * detectIssue call.
 */
package app.cyratia

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.network8.Response2
import app.telemetry.DetectIssueStatus
import app.telemetry.TelemetryEvent

/**
 * Holds the continuation to resume and the event to echo back in the result.
 */
class CrashFileCallback(
    private val cont: CancellableContinuation<DetectIssueStatus>,
    private val event: TelemetryEvent
) : (Response2) -> Unit {
    override fun invoke(resp: Response2) {
        // Status is 0 on success and the HTTP status code otherwise; the message always joins
        // errorCode, statusCode, statusMessage and errorMessage, even on success.
        cont.resume(DetectIssueStatus(event, if (resp.isSuccess()) 0 else resp.statusCode, "code:" + resp.errorCode+", netCode:"+resp.statusCode+", netMsg:"+resp.statusMessage+", msg:"+resp.errorMessage))
    }
}
