/*
 * Runs an account switch for a stored user id. run reads that account's saved access token and
 * builds the account request through AccountApi. It binds the request to the activity view model's
 * viewModelScope and subscribes two handlers. SwitchAccountSuccess logs out, then stores the new
 * login info, session user and token, notifies login listeners and reports the result.
 * SwitchAccountError reacts only to code 403, reporting it and showing a dialog that is given
 * PopContinueRequest, which logs out.
 */
package app.ui4

import androidx.lifecycle.viewModelScope
import api.AccountApi
import app.abtest.LogoutController
import app.account.SwitchAccountActivity
import app.account3.Session
import app.auth.AccountManager
import app.error2.ErrorInfo
import app.login3.LoginNotifier
import app.misc.LoadingDialogHelper
import app.network.AuthInterceptor
import app.network.ServiceCache
import app.session4.UserSession
import app.text.StringDecoder
import util.HashUtils as AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.FastLoginUserData
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.Continuation
import upload.ChatViewUtils

/**
 * Holds only the activity and the target id; the scope given to invoke is not passed on to run.
 */
internal class SwitchAccountTask(
    private val viewModel: SwitchAccountActivity,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the account list's click launches: the continuation it passes (null) is not kept. */
    constructor(viewModel: SwitchAccountActivity, userId: String, continuation: Continuation<*>?) : this(viewModel, userId)

    /** The switch as the coroutine body its caller launches. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        val accountDao = viewModel.database
        val accountModel = accountDao.getAccount(userId)
        // The !! throws if the database has no account row for userId, so callers may pass only
        // ids that are stored there.
        val accessToken = accountModel!!.accessToken
        val emptyViewModel = viewModel.viewModel
        val accountApi = androidx.appcompat.app.oq.bz(
            ServiceCache.getService(AccountApi::class.java, true, true)
                .getAccountRequest(accessToken, userId)
        )
        LoadingDialogHelper.resetDialogState(accountApi)
        // The request runs in the view model's scope, so it is tied to that view model's lifetime
        // rather than to the caller's coroutine scope.
        accountApi.bindTo(emptyViewModel.viewModelScope, CoroutineStart.DEFAULT)
        accountApi.onSuccess.subscribe(null, SwitchAccountSuccess(viewModel, userId))
        accountApi.onError.subscribe(null, SwitchAccountError(viewModel, userId))
    }

    internal class SwitchAccountSuccess(
        private val viewModel: SwitchAccountActivity,
        private val userId: String
    ) : Lambda<Unit>(1), Function1<FastLoginUserData?, Unit> {
        /**
         * Valid data runs the login sequence and sets handled to Unit. Null data, or data whose
         * valid() is false, leaves handled null and falls through to the failure branch.
         */
        override fun invoke(userRequest: FastLoginUserData?): Unit {
            var data = userRequest
            // Stays null when the response carries no valid login data
            var handled: Any? = null
            if (data != null) {
                if (!data.valid()) {
                    data = null
                }
                if (data != null) {
                    val userId = userId
                    // Logout comes first; every later write of login info, session user and token
                    // happens after it.
                    LogoutController.performLogout(StringDecoder.stripNoiseChars("swi\$tch% ac&cou'nt"), null)
                    val loginInfo = data.getUserInfo()
                    // Null user info skips this save, but the token save and success report below
                    // still run.
                    if (loginInfo != null)  {
                        Session.AccountRepository.saveLoginInfo(loginInfo)
                    }
                    val accountManager = AccountManager.Holder.session
                    accountManager.ensureSession()
                    val tag = StringDecoder.stripNoiseChars("Acc\$oun%tNe&tIm'pl")
                    val sb = StringBuilder()
                    val b = sb.append(StringDecoder.stripNoiseChars("swi\$tch%Acc&oun't -(> "))
                    AppLogger.info(
                        tag,
                        b
                            .append(data.getUserInfo()?.uid).toString()
                    )
                    val userInfo = data.getUserInfo()
                    if (userInfo != null) {
                        // If isNeedEditGender is false, the completion flag is set true. If it is
                        // true and isBaseInfoFinish is false, the flag is set false unless the
                        // user has the anchor role. If it is true and base info is finished, the
                        // flag is left unchanged.
                        if (!data.isNeedEditGender()) {
                            Session.AccountRepository.setNeedCompleteProfile(true)
                        } else if (!userInfo.isBaseInfoFinish()) {
                            if (!Session.AccountRepository.isAnchorRole()) {
                                Session.AccountRepository.setNeedCompleteProfile(false)
                            }
                        }
                        val userSession = UserSession.InstanceHolder.instance
                        userSession.setUserInfo(userInfo)
                        AppLogger.info(
                            StringDecoder.stripNoiseChars("Acc\$oun%tNe&tIm'pl"),
                            StringDecoder.stripNoiseChars("onS\$wit%chA&cco'unt(Suc) ->* ")
                        )
                        // Listeners are notified only when user info exists; they get 5, true, the
                        // response's new-user flag and the session's user info.
                        LoginNotifier.notifyListeners(
                            5,
                            true,
                            data.getIsNew(),
                            userSession.userInfo,
                            StringDecoder.stripNoiseChars("")
                        )

                    }
                    val accessToken = data.accessToken
                    // A null accessToken falls back to the decoded constant, so saveToken always
                    // receives a non-null String.
                    AuthInterceptor.saveToken(
                        StringDecoder.stripNoiseChars("swi\$tch%_ac&cou'nt_(tok)en"),
                        accessToken ?: StringDecoder.stripNoiseChars("")
                    )
                    viewModel.reportSwitchAccount(
                        StringDecoder.stripNoiseChars("res\$ult"),
                        userId,
                        StringDecoder.stripNoiseChars("che\$ck %tok&en 'suc(ces)s")
                    )
                    handled = Unit
                }
            }
            // The user sees a toast, and the failure is reported against the same userId.
            if (handled == null) {
                val userId = userId
                ToastUtils.showShortText(StringDecoder.stripNoiseChars("acc\$oun%t i&s i'nva(lid"))
                viewModel.reportSwitchAccount(
                    StringDecoder.stripNoiseChars("res\$ult"), userId,
                    StringDecoder.stripNoiseChars("acc\$oun%t i&s i'nva(lid")
                )
            }
            return Unit
        }

    }

    internal class SwitchAccountError(
        private val viewModel: SwitchAccountActivity,
        private val userId: String
    ) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
        override fun invoke(errorinfo: ErrorInfo): Unit {
            // The code is compared as the string "403"; any other error gets no report and no
            // dialog.
            if (errorinfo.code == "403") {
                viewModel.reportSwitchAccount(
                    StringDecoder.stripNoiseChars("res\$ult"),
                    userId,
                    StringDecoder.stripNoiseChars("cod\$e i%s 4&03")
                )
                AppUtils.showCommonDialog(
                    viewModel,
                    ChatViewUtils.getString2(R.string.account_expired_and_log_out),
                    null,
                    null,
                    null,
                    null,
                    PopContinueRequest
                )
            }
            return Unit
        }

    }

}
