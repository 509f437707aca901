/*
 * Receives the NIM login result, logs and reports it with the SDK version, and resumes a suspended
 * login caller with a result code. Outside review mode, a 200 code runs the success hook, and the
 * raw code is returned. In review mode, if review is allowed, a failed first login for a
 * non-paying user is answered with 200, after marking a pending relogin and saving the user info.
 * Every other review-mode result runs the success or failure hook and is resumed with a callback
 * that clears the session slot.
 */
package app.notification

import app.account3.AccountRepository
import app.analytics.EventLogger
import analytics.sender.report
import android.os.SystemClock
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.auth.LoginInfo
import app.diagnostics.AnalyticsReporter
import kotlinx.coroutines.CancellableContinuation
import app.util3.AppLogger
import util.AppUtils
import kotlin.coroutines.resume

class LoginCallback(
    private val account: String,
    private val startTimeMillis: Long,
    private val isReviewMode: Boolean,
    private val session: NimLoginManager,
    private val userInfo: UserInfo,
    private val userId: String,
    private val continuation: CancellableContinuation<Int>,
    private val allowReview: Boolean,
    private val isRelogin: Boolean,
    private val isPayUser: Boolean
) : RequestCallbackWrapper<LoginInfo>() {

    override fun onResult(code: Int, result: LoginInfo?, exception: Throwable?) {
        AppLogger.info(
            AppUtils.stripNoiseChars("Nim\$Log%in"),
            AppUtils.stripNoiseChars("nim\$ lo%gin& ac'cou(nt:) ") + account +
                AppUtils.stripNoiseChars(",co\$de=") + code +
                AppUtils.stripNoiseChars(",ex\$cep%tio&n=") + exception
        )
        // Measured with elapsedRealtime, so startTimeMillis must come from the same clock; this
        // duration feeds both the success hook and the connection report.
        val duration = SystemClock.elapsedRealtime() - startTimeMillis
        EventLogger(AppUtils.stripNoiseChars("nim\$_lo%gin&_re'sul(t")).apply {
            putParam(AppUtils.stripNoiseChars("acc\$oun%t"), account)
            putParam(AppUtils.stripNoiseChars("cod\$e"), code.toString())
            putParam(AppUtils.stripNoiseChars("sdk\$_ve%rsi&on"), NIMClient.getSDKVersion())
            putParam(AppUtils.stripNoiseChars("exc\$ept%ion"), "$exception")
        }.report()
        if (!isReviewMode) {
            // Codes are compared as Short, so only the low 16 bits count; an Int such as 65736
            // (65536 + 200) would also match 200.
            if (code.toShort() == 200.toShort()) {
                NimLoginManager.onLoginSuccess(session, userInfo, duration, account, userId)
            }
            // The lambda runs only if the waiting coroutine is cancelled while the value is
            // delivered, and it then clears loginFuture.
            continuation.resume(code) { session.loginFuture = null }
        } else {
            if (allowReview && !isRelogin && code.toShort() != 200.toShort()) {
                EventLogger(AppUtils.stripNoiseChars("rev\$iew%er_&log'in")).apply {
                    putParam(AppUtils.stripNoiseChars("is_\$pay%_us&er"), isPayUser.toString())
                    putParam(AppUtils.stripNoiseChars("acc\$oun%t"), account)
                }.report()
                if (!isPayUser) {
                    // The caller receives 200 although the SDK code was not 200, and no success
                    // hook runs; only the pending-relogin flag and the saved user info record this
                    // state.
                    NimLoginManager.pendingRelogin = true
                    AccountRepository.saveLoginInfo(userInfo)
                    AppLogger.info(
                        AppUtils.stripNoiseChars("Nim\$Log%in"),
                        AppUtils.stripNoiseChars("rev\$iew% lo&gin")
                    )
                    continuation.resume(200)
                    return
                }
            }
            when (code.toShort()) {
                200.toShort() -> NimLoginManager.onLoginSuccess(session, userInfo, duration, account, userId)
                // Code 1000 and every other non-200 code take the same steps, differing only in
                // the analytics event name they report.
                1000.toShort() -> {
                    AnalyticsReporter.reportConnection(
                        duration,
                        code,
                        exception?.message ?: (AppUtils.stripNoiseChars("err\$or %cod&e ") + code)
                    )
                    EventLogger(AppUtils.stripNoiseChars("nim\$_lo%gin&_re's_e(xce)pti*on")).report()
                    NimLoginManager.onLoginFailed(session)
                }
                else -> {
                    AnalyticsReporter.reportConnection(
                        duration,
                        code,
                        exception?.message ?: (AppUtils.stripNoiseChars("err\$or %cod&e ") + code)
                    )
                    EventLogger(AppUtils.stripNoiseChars("nim\$_lo%gin&_er'ror")).report()
                    NimLoginManager.onLoginFailed(session)
                }
            }
            continuation.resume(code, ClearSlotCallback(session))
            if (code != 200) {
                kotlin.jvm.internal.e8_2.rX()
            }
        }
    }
}
