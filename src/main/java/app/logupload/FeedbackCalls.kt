package app.logupload

import app.error2.ApiResult
import app.feedback3.FeedbackApi
import com.beltevik.lib.gartatia.model.FeedbackEntry

/**
 * The feedback submit in the retrieve monitor's three-argument form: for_apm and feedback_id take
 * their defaults "1" and "-1" (FeedbackApiDefaults).
 */
suspend fun FeedbackApi.submitFeedback(url: String, extContent: String, msg: String): ApiResult<FeedbackEntry> =
    submitFeedback(url, extContent, msg, "1", "-1")
