package app.shared

import android.app.Dialog
import app.dialog4.CommonAlertDialog
import app.match.notify.WebPageActivity
import app.util3.ActivityStack
import chat.beltevik.videocall.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * The free-gem task that the me page checks when the coins change: while [state] is 1 (a free gem
 * is waiting) and its dialog is not up, the page shows it. The dialog is a common alert with the
 * task's free-gem text whose confirm opens the free gem exchange page.
 */
object FreeGemTask {
    /** GUESS: 0 none, 1 a free gem waiting (the me page's check); no file in the tree sets it. */
    @JvmField
    val state = AtomicInteger(0)

    private var dialog: Dialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun showDialog() {
        val activity = ActivityStack.topActivity ?: return
        if (activity.isFinishing) return
        dialog = CommonAlertDialog.showCommonAlert(activity, activity.getString(R.string.task_get_free_gem), null) {
            WebPageActivity.start(activity, WebPageActivity.FREE_GEM_EXCHANGE_URL)
        }
    }
}
