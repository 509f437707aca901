package anchor

import android.app.Activity
import app.prefs.AppPreferences
import com.google.android.play.core.review.ReviewManagerFactory
import strings.StringDecoder

/**
 * Counts the anchors that the user has replied to in chat. The chat screen adds each account once
 * (repliedUids), raises replyCount and stores it, then asks Popup whether to show; once the count
 * reaches threshold the rating prompt is shown and the tracker is finished.
 */
object ReplyAnchorTracker {
    const val TAG = "ReplyAnchorTracker"

    /** Replies to this many anchors ask for a rating (a guess: nothing in the tree shows the number). */
    const val threshold = 3

    /** Key under which the finished flag is stored (snake_case of the field: nothing in the tree shows it). */
    private const val KEY_FINISHED = "reply_anchor_finished"

    /** Accounts counted in this process. */
    val repliedUids: MutableSet<String> = LinkedHashSet()

    /** The count the chat screen stores under its reply-anchor key; starts from the stored value. */
    var replyCount: Int = AppPreferences.store().getInt(StringDecoder.decode("rep\$ly_%anc&hor'_nu(m"), 0)

    var isFinished: Boolean
        get() = AppPreferences.store().getBoolean(KEY_FINISHED, false)
        set(value) {
            AppPreferences.store().putBoolean(KEY_FINISHED, value)
        }

    object Popup {
        enum class Reason { REPLY_ANCHOR }

        /**
         * Shows the in-app rating prompt once the reply count has reached the threshold; the
         * tracker is then finished, so it shows at most once.
         */
        fun show(activity: Activity, reason: Reason) {
            if (reason != Reason.REPLY_ANCHOR || isFinished || replyCount < threshold) return
            isFinished = true
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful && !activity.isFinishing) {
                    manager.launchReviewFlow(activity, task.result)
                }
            }
        }
    }
}
