package app.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import upload.FeedbackPathQueryJob

/** Queries the feedback path (FeedbackPathQueryJob: the reviewer flag, token and path it saves). */
@Suppress("UNCHECKED_CAST")
suspend fun queryFeedbackPath() = coroutineScope {
    (FeedbackPathQueryJob(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
