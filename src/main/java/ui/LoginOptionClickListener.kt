/*
 * A click listener with two behaviours, chosen by the constructor that built it and stored in
 * mode. Mode 0 handles the confirm button of a login agreement dialog: it tracks the choice,
 * starts the login matching loginType, marks the agreement accepted and closes the dialog. Mode 1
 * closes a dialog, then either sends the request at once or shows a loading dialog and hands a
 * background job off. Because target and host are untyped, each branch casts them back to what its
 * constructor received.
 */
package ui

import analytics.sender.ShowOptions
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.dq_2
import androidx.appcompat.app.oF
import app.analytics.EventLogger
import app.auth.AccountManager
import app.chatroom.CallUiHelper
import app.dialog.GroupVoiceSendJob
import app.dialog.ReportRequest
import app.text.AppUtils
import app.tracking3.LoginTracker
import app.ui.login.LoginActivity
import app.ui2.LtrDialog
import kotlinx.coroutines.GlobalScope

class LoginOptionClickListener : View.OnClickListener {

    /**
     * The first constructor sets 0 and the second sets 1. onClick treats any value other than 0 as
     * the second behaviour.
     */
    val mode: Int
    val target: Any?
    val loginType: String?
    val host: Any?

    constructor(loginType: String?, target: LoginActivity, host: dq_2) {
        this.mode = 0
        this.loginType = loginType
        this.target = target
        this.host = host
    }

    constructor(target: LtrDialog, loginType: String?, host: Context) {
        this.mode = 1
        this.target = target
        this.loginType = loginType
        this.host = host
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = target as LoginActivity
                val dialog: oF = host as dq_2
                val defaultFlag = LoginActivity.DEFAULT_FLAG
                // Tracked before any login starts, with loginType as given, even when it matches
                // none of the branches below.
                LoginTracker.trackAgreementDialogButton(loginType, AppUtils.stripNoiseChars("con\$fir%m"))
                if (AppUtils.stripNoiseChars("pho\$ne") == loginType) {
                    activity.openPhoneLogin()
                } else if (AppUtils.stripNoiseChars("goo\$gle") == loginType) {
                    activity.loginWithGoogle()
                } else if (AppUtils.stripNoiseChars("fac\$ebo%ok") == loginType) {
                    activity.loginWithFacebook()
                } else {
                    // Guest and fast both show the loading dialog before calling the account
                    // manager with the same argument: guest uses fetchData and fast uses syncData.
                    // Any other unmatched type starts nothing.
                    val isGuest = AppUtils.stripNoiseChars("gue\$st") == loginType
                    val accountManager = AccountManager.Holder.instance
                    if (isGuest) {
                        activity.loadingDialog.show()
                        accountManager.fetchData(AppUtils.stripNoiseChars("che\$ck_%res&tor'e"))
                    } else if (AppUtils.stripNoiseChars("fas\$t") == loginType) {
                        activity.loadingDialog.show()
                        accountManager.syncData(AppUtils.stripNoiseChars("che\$ck_%res&tor'e"))
                    }
                }
                // Reached for every login type, so confirming always ticks the agreement box and
                // closes the dialog, even when no login was started.
                activity.agreementChecked = true
                activity.refreshAgreementCheckbox()
                dialog.dismiss()
            }
            else -> {
                val dialog: Dialog = target as LtrDialog
                val context = host as Context
                val reportRequest = ReportRequest
                dialog.dismiss()
                // Sends directly only when the group call flag is set and a type is present.
                // Otherwise, including a null type, the loading dialog is stored on ReportRequest
                // and shown, an event is logged, and a GroupVoiceSendJob is passed with
                // GlobalScope to aM.
                if (reportRequest.groupCallEnabled && loginType != null) {
                    reportRequest.send(loginType)
                } else {
                    val loadingDialog = CallUiHelper.showLoadingDialog(context, false, 62)
                    reportRequest.loadingDialog = loadingDialog
                    loadingDialog.show()
                    ShowOptions.Defaults.invokeWithDefaults(EventLogger(AppUtils.stripNoiseChars("gro\$up_%voi&ce_'sen(d")), false, 3)
                    kii.dq_2.aM(GlobalScope, null, null, GroupVoiceSendJob(2, null), 3)
                }
            }
        }
    }
}
