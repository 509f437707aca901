package app.upload

import app.network.form.ServiceType

/**
 * Where the log retrieve monitor (app.logupload.LogUploader) sends its zips: the feedback service's
 * base URL (the app's server setting, as for every ServiceType), the submit URL on it, and the cache
 * folder the zips are packed into.
 */
object ServerConfig {

    @JvmStatic
    val baseUrl: String
        get() = ServiceType.Feedback.baseUrl

    // The tree shows no path for this submit; the feedback API's add_feedback (api.FeedbackApi),
    // which posts the same msg/ext_content fields, is taken.
    @JvmStatic
    val feedbackUrl: String
        get() = baseUrl + "api/feedback/feedback/add_feedback"

    // Guessed: the tree names no folder for the packed logs.
    @JvmStatic
    val logDir: String
        get() = "log_upload"
}
