/*
 * Supplies LoginHandler behaviour backed by other modules. The three getters look up the
 * AppSettings implementation through AppJoint and return its user id, nickname or app version, and
 * they throw IllegalStateException when none is registered. clearSession starts a feedback path
 * query job on a fresh IO scope, setCallback opens FeedbackActivity from the login screen, and
 * setActionHandler shows a bind notice dialog whose confirm button runs the given action.
 */
package app.feedback

import android.view.View
import android.widget.TextView
import app.account.FeedbackActivity
import app.dialog.RankClickAction
import app.login2.Action
import app.login2.LoginHandler
import settings.AppSettings
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui.login.LoginActivity
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.DialogUtils
import chat.beltevik.videocall.R
import app.ui4.DialogActionClickRouter as CancelClickListener // kind 3: dismiss the dialog
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import upload.FeedbackPathQueryJob

class BindNoticeHelper : LoginHandler {

    override fun getAccessToken(): String? {
        val settings = AppJoint.b5.b5(AppSettings::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.withClassName(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    AppSettings::class.java,
                    " in\$ter%fac&e"
                ).toString()
            )
        return (settings as AppSettings).getUserId()
    }

    override fun getDisplayName(): String? {
        val settings = AppJoint.b5.b5(AppSettings::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.withClassName(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    AppSettings::class.java,
                    " in\$ter%fac&e"
                ).toString()
            )
        return (settings as AppSettings).getNickname()
    }

    override fun getAccountId(): String? {
        val settings = AppJoint.b5.b5(AppSettings::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.withClassName(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    AppSettings::class.java,
                    " in\$ter%fac&e"
                ).toString()
            )
        return (settings as AppSettings).getAppVersion()
    }

    override fun clearSession() {
        // A new scope is built on each call and is not kept, so nothing in this class can cancel
        // the launched job. Repeated calls start independent jobs.
        val scope = CoroutineScope(
            Dispatchers.IO
        )
        AppLogger.instance.info(
            AppUtils.decode("Fee\$dBa%ckH&elp"),
            AppUtils.decode("que\$ryM%idF&eed'bac(kPa)th *run+ co,rou-tin.eSc/ope0:") + scope
        )
        // The FeedbackPathQueryJob instance is cast and used directly as the coroutine body.
        scope.launch(block = FeedbackPathQueryJob(2, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun setCallback(activity: LoginActivity) {
        FeedbackActivity.Launcher.start(activity, AppUtils.decode("log\$in"))
    }

    override fun setActionHandler(runnable: Action?) {
        // When no activity is on the stack, nothing is shown and the runnable is never run.
        val activity = ActivityStack.getTopActivity(
            ActivityStack.instance
        )
        if (activity != null) {
            // Wrapping lets a null runnable pass through; a confirm click then runs nothing from
            // the caller.
            val statLoginNoticeClkCtn: () -> Unit = { runnable?.run() }
            val inflater = LayoutInflaters.from(activity)
            // Inflated with no parent, so the dialog created below supplies the container. If
            // dialogView is null, the safe calls leave both buttons without listeners.
            val dialogView: View? =
                inflater.inflate(R.layout.dialog_guest_bind_notice, null)
            val cancelBtn = dialogView?.findViewById<TextView>(R.id.tvCancel)
            val confirmBtn = dialogView?.findViewById<TextView>(R.id.tvConfirm)
            val dialog = DialogUtils.createCenterDialog(activity, dialogView)
            cancelBtn?.setOnClickListener(
                CancelClickListener(dialog, 3)
            )
            // RankClickAction receives the dialog together with the wrapped runnable.
            confirmBtn?.setOnClickListener(
                RankClickAction(0, dialog, statLoginNoticeClkCtn)
            )
            dialog.show()
        }
    }
}
