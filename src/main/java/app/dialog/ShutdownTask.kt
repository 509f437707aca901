package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.EventLogger
import app.prefs.AppPreferences
import app.text.AppUtils
import app.ui.binding.ProfileBaseBinding
import app.collect.AppUtils as ModeUtils
import chat.beltevik.videocall.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The grade window: five stars, a close button, a cancel text and a submit text (layout
 * dialog_grade). Stage 0 waits for a star; the first star tap moves it to stage 1 and shows the
 * submit text; submitting runs the status check (GreetingStatusCoroutine), which on success moves
 * the window to stage 2 ([onStatusConfirmed]: the thanks text shows and the submit text opens the
 * feedback screen). The companion counts the chats the user ended (each peer once, as the call
 * presenter records them) and shows the window once they reach [threshold].
 */
class ShutdownTask(@JvmField val activity: FragmentActivity) : AppCompatDialog(activity) {

    /** 0 before any star, 1 once a star is chosen, 2 once the status check confirmed. */
    @JvmField
    var stage = 0

    /** How many stars are lit (1 to 5). */
    @JvmField
    var selectedStars = 0

    private val binding: ProfileBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_grade, null, false)

    init {
        setContentView(binding.root)
        // Shown once a star is chosen, and the thanks once the status check confirmed.
        binding.scoreView.visibility = View.GONE
        binding.rankView.visibility = View.GONE
        starViews().forEachIndexed { index, star ->
            star.setOnClickListener(StarRatingClickListener(star, this, binding, index))
        }
        binding.iconView.setOnClickListener(GradeCloseClickListener(binding.iconView, this))
        binding.timeView.setOnClickListener(GradeCancelClickListener(binding.timeView, this))
        binding.scoreView.setOnClickListener(FeedbackClickListener(binding.scoreView, this))
    }

    /** The five stars, first to last (ids iv_star_1, 3 and 4, and the star images of the second and fifth includes). */
    fun starViews(): List<ImageView> =
        listOf(binding.badgeView, binding.avatarView, binding.coverView, binding.bannerView, binding.logoView)

    /** The first star tap: the submit text appears. */
    fun bindRating(rating: ProfileBaseBinding) {
        rating.scoreView.visibility = View.VISIBLE
    }

    /** The window's event under [name] (the click listeners send it). */
    fun createEvent(name: String): EventLogger = EventLogger(name)

    companion object {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val companion: Companion = this

        /** Tag of the window's file log lines. */
        @JvmField
        val logTag: String = "GradeWindow"

        /** Ended chats after which the window shows (a guess: the tree shows no value). */
        @JvmField
        var threshold = 3

        /** Showings at most, over the app's life (a guess: the tree shows no value). */
        const val MAX_SHOW_COUNT = 1

        /** Peers whose chat the user ended in this process; each counts once. */
        @JvmField
        val endedChatIds: MutableSet<String> = HashSet()

        /** Chats the user ended, stored under the key the call presenter writes. */
        @JvmField
        var endChatCount = 0

        /** Times the window was shown, stored by ShowChatWindowCoroutine. */
        @JvmField
        var showCount = 0

        /** The delayed showing after the last ended chat (EndChatDelayCoroutine). */
        @JvmField
        var pendingJob: Job? = null

        /** Shows a built window; the callback hears when it is dismissed. */
        @JvmField
        var onShow: (ShutdownTask, Callback?) -> Unit = { dialog, callback ->
            dialog.setOnDismissListener { callback?.onDismiss() }
            dialog.show()
        }

        /** True once the window was shown as often as it may be. */
        @JvmStatic
        val isDisabled: Boolean
            get() = showCount >= MAX_SHOW_COUNT

        /** Why the window is asked for. */
        enum class Reason {
            END_CHAT,
            SAY_HI
        }

        /** Told when a shown window is dismissed. */
        fun interface Callback {
            fun onDismiss()
        }

        /** Reads the stored counts at session start. */
        suspend fun execute() {
            val prefs = AppPreferences.prefs
            endChatCount = prefs.getInt(AppUtils.stripNoiseChars("end\$_ch%at_&num"), 0)
            showCount = prefs.getInt(AppUtils.stripNoiseChars("sho\$w_n%um"), 0)
        }

        /** Shows the window on [activity] when enough chats were ended and it may still be shown. */
        @Suppress("UNCHECKED_CAST")
        fun show(activity: FragmentActivity, reason: Reason) {
            if (isDisabled || ModeUtils.isInterviewMode() || endChatCount < threshold) return
            if (activity.isFinishing || activity.isDestroyed) return
            activity.lifecycleScope.launch(
                block = ShowChatWindowCoroutine(activity, null, null) as suspend CoroutineScope.() -> Unit
            )
        }

        /** After a greeting was sent to [uid] from the match wall. */
        fun open(activity: FragmentActivity, uid: String?) = show(activity, Reason.SAY_HI)

        /** After a greeting was sent to [uid] from the video tab. */
        fun shutdown(activity: FragmentActivity, uid: String?) = show(activity, Reason.SAY_HI)

        /** The status check passed: the window thanks the user and its text now opens feedback. */
        @JvmStatic
        fun onStatusConfirmed(dialog: ShutdownTask) {
            dialog.stage = 2
            dialog.binding.rankView.visibility = View.VISIBLE
        }
    }
}
