/*
 * Runs a used-account check before login. It raises the owner's loggingIn flag, calls bindAccount
 * on the IO dispatcher and branches on the result. When the response carries account data, it
 * reports an event and shows a dialog built from that data. In that case loggingIn stays set until
 * the dialog's dismiss or cancel action clears it. When data is absent, it clears the flag and
 * calls onUsed. An error response or a thrown exception is reported, passed to onCheckFailed and
 * then continues through onUsed. The nested classes hold the request and the dialog callbacks,
 * each keeping a reference to the owner.
 */
package app.login3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import app.analytics.event.*
import account.dialog.AccountDeletedConsiderConfigurator
import account.dialog.DeactivatedDialogConfigurator
import account.dialog.DeactivatedDialogModel
import account.dialog.DeleteAccountCancelListener
import analytics.params.FormatHelper.format as logReportAction
import analytics.sender.Analytics.show as sendEvent
import app.network.form.Response2
import app.util3.AppLogger
import app.util3.DialogUtils
import android.app.Dialog
import chat.beltevik.videocall.lib_commons.model.CheckUsedAccountResponse
import com.beltevik.lib.frame.network.model.NetException
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed straight to launch.
 * The callbacks are the only way results leave it.
 */
internal class UsedAccountCheck(
    val owner: LoginController,
    val loginType: String?,
    val token: String?,
    val extraData: String?,
    val showPrompt: Boolean,
    val onUsed: () -> Unit,
    val onDismiss: () -> Unit,
    val onDelete: () -> Unit,
    val onCancel: () -> Unit,
    val onCheckFailed: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The check as the coroutine body its caller launches. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Raised before the request starts. The no-data and error branches lower it themselves,
        // and in the dialog branch DismissAction or CancelAction lowers it.
        owner.loggingIn = true
        // runCatching also catches CancellationException. onFailure clears loggingIn and then
        // rethrows it, so cancellation still propagates without reporting or callbacks.
        runCatching {
            withContext(Dispatchers.IO) {
                BindRequest(owner, loginType, token, extraData, showPrompt).bind()
            }
        }.onSuccess { response ->
            val checkData = response.data as CheckUsedAccountResponse?
            if (response.isSuccess) {
                // Success with non-null data means an earlier account exists. The check event
                // carries checkData.toString() plus the login parameters.
                if (checkData != null) {
                    val params = app.analytics.EventLogger(stripNoiseChars("che\$ck_%acc&oun't_h(ad_)use*d_a+cco,unt"))
                    params.putParam(stripNoiseChars("acc\$oun%t_i&nfo"), checkData.toString())
                    LoginController.addLoginParams(params, loginType, token, extraData, showPrompt)
                    sendEvent(params)
                    val dialogModel = DeactivatedDialogModel(
                        checkData.nickname ?: stripNoiseChars(""),
                        checkData.avatarUrl ?: stripNoiseChars(""),
                        checkData.level,
                        checkData.isAnchor,
                        checkData.coins,
                        checkData.beans,
                        buildList<String> {
                            // Only package items whose resItem and icon are both non-null give an
                            // icon. For example, items with icon a, with no resItem, and with a
                            // null icon give the list [a].
                            checkData.packageItems?.forEach { item ->
                                item.resItem?.icon?.let { icon -> add(icon) }
                            }
                        },
                    )
                    // The ObjectRef is given to the configurator before its element is set, so the
                    // configurator reaches the dialog only through this assignment.
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    dialogRef.element = DialogUtils.createCenterDialog(
                        owner.repository,
                        app.util.AppUtils.buildDialogLayout(owner.repository, DeactivatedDialogConfigurator(owner.repository, dialogRef, DismissAction(owner, onDismiss), DeleteAccountDialog(owner, checkData, onDelete), dialogModel)),
                        false, false, false, false, false, false,
                    )
                    // Cancelling clears loggingIn and calls onCancel, which ends the check without
                    // calling onUsed.
                    dialogRef.element.setOnCancelListener { CancelAction(owner, onCancel)() }
                    dialogRef.element.show()
                    // A show event is sent once the deactivated-account dialog is on screen.
                    val reportAction = logReportAction("rep\$ort%Acc&oun'tDe(act)iva*ted+Dia,log-Sho.w", AppLogger, stripNoiseChars("Del\$ete%Acc&oun'tRe(por)ter"), "sho\$w")
                    val reportParams = app.analytics.EventLogger(stripNoiseChars("del\$ete%_ac&cou'nt_(coo)lin*g_o+ff_,per-iod"))
                    reportParams.putParam(stripNoiseChars("eve\$nt_%act&ion"), reportAction)
                    sendEvent(reportParams)
                } else {
                    owner.loggingIn = false
                    val p = app.analytics.EventLogger(stripNoiseChars("che\$ck_%acc&oun't_n(o_u)sed*_ac+cou,nt"))
                    LoginController.addLoginParams(p, loginType, token, extraData, showPrompt)
                    sendEvent(p)
                    onUsed()
                }
            } else {
                // A non-success response is reported, handed to onCheckFailed and then treated like
                // the no-account case via onUsed.
                owner.loggingIn = false
                // The response status, as a string, and msg become a NetException. The error event
                // and onCheckFailed both receive its code and message.
                val error = NetException(response.status.toString(), response.msg)
                val errParams = app.analytics.EventLogger(stripNoiseChars("che\$ck_%acc&oun't_a(pi_)err*or"))
                errParams.putParam(stripNoiseChars("err\$_ms%g"), stripNoiseChars("cod\$e ") + error.code + stripNoiseChars(" ms\$g ") + (error.message ?: stripNoiseChars("")))
                LoginController.addLoginParams(errParams, loginType, token, extraData, showPrompt)
                sendEvent(errParams)
                onCheckFailed(error)
                onUsed()
            }
        }.onFailure { e ->
            owner.loggingIn = false
            if (e is CancellationException) throw e
            // Exceptions from the request also clear loggingIn, go to onCheckFailed and continue
            // through onUsed.
            val errParams = app.analytics.EventLogger(stripNoiseChars("che\$ck_%acc&oun't_a(pi_)err*or"))
            // The event text joins the exception's toString with its message, or the default when
            // the message is null.
            errParams.putParam(stripNoiseChars("err\$_ms%g"), stripNoiseChars("err\$: ") + e + stripNoiseChars(" ms\$g: ") + (e.message ?: stripNoiseChars("")))
            LoginController.addLoginParams(errParams, loginType, token, extraData, showPrompt)
            sendEvent(errParams)
            onCheckFailed(e)
            onUsed()
        }
    }

    /**
     * For loginType "google", a non-null token goes in idToken and token gets the default. For any
     * other type the token goes in token and idToken gets the default. A null token leaves both at
     * the default. bindType is 1 when showPrompt is set, otherwise 0. Reading lazyApi.value
     * creates the API on first use.
     */
    class BindRequest(val owner: LoginController, val loginType: String?, val token: String?, val extraData: String?, val showPrompt: Boolean) {
        suspend fun bind(): Response2<*> = owner.lazyApi.value.bindAccount(
            loginType = loginType,
            token = if ("google" != loginType && token != null) token else stripNoiseChars(""),
            extraData = extraData ?: stripNoiseChars(""),
            bindType = if (showPrompt) 1 else 0,
            idToken = if ("google" == loginType && token != null) token else stripNoiseChars(""),
        )
    }

    class DismissAction(val owner: LoginController, val onDismiss: () -> Unit) : (Dialog) -> Unit {
        /**
         * loggingIn is cleared before the dismiss, so onDismiss already sees the flag down.
         */
        override fun invoke(dialog: Dialog) {
            owner.loggingIn = false
            dialog.dismiss()
            onDismiss()
        }
    }

    class CancelAction(val owner: LoginController, val onCancel: () -> Unit) : () -> Unit {
        /**
         * Runs from the first dialog's cancel listener and lowers loggingIn before handing control
         * to onCancel.
         */
        override fun invoke() {
            owner.loggingIn = false
            onCancel()
        }
    }

    class DeleteAccountDialog(val owner: LoginController, val response: CheckUsedAccountResponse, val onDelete: () -> Unit) : (Dialog) -> Unit {
        /**
         * Opens a second dialog while the first stays open. currentDialog, the response and
         * onDelete are handed to UsedAccountDialogCallback, and loggingIn is not changed here.
         */
        override fun invoke(currentDialog: Dialog) {
            val delDialogRef = Ref.ObjectRef<Dialog>()
            delDialogRef.element = DialogUtils.createCenterDialog(
                owner.repository,
                app.util.AppUtils.buildDialogLayout(owner.repository, AccountDeletedConsiderConfigurator(owner.repository, delDialogRef, DismissDialogAction, UsedAccountDialogCallback(owner, currentDialog, response, onDelete))),
                false, false, false, false, false, false,
            )
            // Cancelling this second dialog runs EmptyUnitAction, unlike the first dialog, whose
            // cancel clears loggingIn.
            delDialogRef.element.setOnCancelListener(DeleteAccountCancelListener(EmptyUnitAction))
            delDialogRef.element.show()
            // A show event for the second dialog is sent after show().
            val reportAction = logReportAction("rep\$ort%Per&man'ent(lyD)ele*teD+ial,ogS-how", AppLogger, stripNoiseChars("Del\$ete%Acc&oun'tRe(por)ter"), "sho\$w")
            val reportParams = app.analytics.EventLogger(stripNoiseChars("del\$ete%_ac&cou'nt_(per)man*ent+ly_,del-ete"))
            reportParams.putParam(stripNoiseChars("eve\$nt_%act&ion"), reportAction)
            sendEvent(reportParams)
        }
    }
}
