package app.logupload2

import app.error2.ApiResult
import app.feedback3.FeedbackApi
import app.feedback3.FeedbackServices
import app.telemetry.EventReporter
import com.beltevik.lib.gartatia.model.FeedbackEntry

/** The submit's result, as the upload monitor builds it before the call (import alias ApiResult). */
typealias FeedbackResult = ApiResult<FeedbackEntry>

/** The feedback service lookup under the argument name the upload monitor passes. */
object FeedbackServiceLookup {
    fun getService(feedbackId: String): FeedbackApi = FeedbackServices.getService(feedbackId) as FeedbackApi
}

/** EventReporter.send under the argument names the upload monitor passes. */
object EventSender {
    fun send(eventName: String, content: Map<String, String>) = EventReporter.send(eventName, content)
}

/**
 * The feedback submit in the upload monitor's form: the submit URL, the path list JSON, the message
 * and the feedback id; for_apm takes its default "1" (FeedbackApiDefaults).
 */
suspend fun FeedbackApi.submitFeedback(
    serviceKey: String,
    fileList: String,
    fileType: String,
    source: String
): ApiResult<FeedbackEntry> = submitFeedback(serviceKey, fileList, fileType, "1", source)
