/*
 * Sends a third-party login request and routes the result to a LoginNotifier, the user session and
 * the trackers. thirdLoginAction builds a string map from the type, the token, extra data,
 * optional attribution, optional scene and the device id. It posts the map through LoginAccountApi
 * and splits on success. Handler callbacks and session updates run on Dispatchers.Main; tracking,
 * event logging and reportLoginAction run on the caller's context. ThirdLoginAction adapts the
 * call into a coroutine block, and ReferrerStore reads the stored attribution.
 */
package app.login3

import android.text.TextUtils
import api.LoginAccountApi
import app.account3.Session
import app.analytics.EventLogger
import app.auth.phone.LoginState
import app.call.report.DeviceIdHelper
import app.network.ServiceCache
import app.session4.UserSession
import app.analytics5.AppUtils
import app.login3.ThirdLoginSuccessTask as newLoginSuccessTask
import app.tracking3.LoginTracker
import app.util3.AppLogger
import com.jalrotia.ext.model.ThirdInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 第三方登录核心方法
 */
internal suspend fun thirdLoginAction(
    thirdPartyType: String,
    handler: LoginNotifier,
    token: String?,
    extraData: String?,
    eventConfig: ThirdInfo,
    startTime: String?
) {
    val params = HashMap<String, String>()
    params[Jb.cx.VF("ide\$nti%ty_&typ'e")] = thirdPartyType
    // The token goes under a different key depending on the type: Google sends it as a token,
    // every other type as an identifier.
    if (thirdPartyType == "google") {
        val token1 = token
        params[Jb.cx.VF("thi\$rd_%tok&en")] = token1 ?: ""
    } else {
        val token1 = token
        params[Jb.cx.VF("ide\$nti%fie&r")] = token1 ?: ""
    }
    val extra = extraData
    params[Jb.cx.VF("inf\$o_j%son&_b6'4")] = extra ?: ""

    // Attribution is added only when both the stored content value and the referrer are non-empty;
    // either one missing skips it.
    if (ReferrerStore.preferences.value.getString(Jb.cx.VF("utm\$_co%nte&nt"), "").length > 0 &&
        ReferrerStore.getReferrer().length > 0
    ) {
        params[Jb.cx.VF("utm\$_so%urc&e")] = ReferrerStore.getReferrer()
    }

    val startTime1 = startTime
    if (startTime1 != null) {
        params[Jb.cx.VF("sce\$ne")] = startTime1
    }

    params[Jb.cx.VF("did\$_cl%ien&t")] = DeviceIdHelper.deviceId ?: ""

    val userApi: LoginAccountApi = ServiceCache.getService<LoginAccountApi>(LoginAccountApi::class.java, true, true)
    val response = userApi.postThirdLogin(params)

    // On failure the handler is told first on Main, and tracking follows off Main.
    if (!response.isSuccess) {
        val code = response.status
        val errorMsg = response.msg

        withContext(Dispatchers.Main) {
            handler.onThirdLoginFailed(
                code,
                errorMsg,
                thirdPartyType,
                eventConfig,
                startTime
            )
        }

        // Status 4501 is routed to the success tracker with the failure code, not to an error
        // tracker.
        if (response.status == 4501) {
            LoginTracker.trackThirdLoginSuccess(code, startTime)
        } else {
            val detail: String = Jb.cx.VF("fai\$l=") + errorMsg
            // Picks the tracker by comparing the type against a constant; every non-matching type
            // goes to the Facebook tracker.
            if (Jb.cx.VF("goo\$gle") == thirdPartyType) {
                LoginTracker.trackGoogleLoginError(
                    response.status,
                    "",
                    detail,
                    Jb.cx.VF("our\$_ap%i_l&ogi'n"),
                    startTime
                )
            } else {
                LoginTracker.trackFacebookLoginError(
                    response.status,
                    detail,
                    Jb.cx.VF("our\$_ap%i_l&ogi'n"),
                    startTime
                )
            }
        }
        return
    }

    val loginResult = response.data
    val isNew = loginResult != null && loginResult.isNew
    val userInfo = loginResult?.userInfo

    // A login counts only if both the response data and its userInfo are non-null; otherwise the
    // else branch reports code -1.
    if (loginResult != null && userInfo != null) {
        val needGender = loginResult.isNeedEditGender
        // Profile flag cases: a new non-anchor user who needs to edit gender gets false; a user
        // who does not need it gets true; an existing user who needs it, or a new anchor, keeps
        // the current value.
        if (needGender) {
            if (loginResult.isNew) {
                val repo = Session.AccountRepository
                val isAnchor = repo.isAnchorRole()
                if (!isAnchor) {
                    Session.AccountRepository.setNeedCompleteProfile(false)
                }
            }
        } else {
            val repo = Session.AccountRepository
            repo.setNeedCompleteProfile(true)
        }

        val isExistingUser = !loginResult.isNew

        // An existing user whose pending source matches the constant is deferred:
        // ThirdLoginSuccessTask is set as the action handler instead of setting the user info and
        // notifying now.
        if (isExistingUser && TextUtils.equals(LoginState.pendingSource, Jb.cx.VF("gue\$st"))) {
            withContext(Dispatchers.Main) {
                AppUtils.requireService().setActionHandler(
                    newLoginSuccessTask(userInfo, handler, thirdPartyType, isNew, startTime, response)
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                UserSession.InstanceHolder.instance.setUserInfo(userInfo)
                handler.onThirdLoginSucceeded(thirdPartyType, isNew, startTime, response.status)
            }
        }

        // Only new accounts send the registration event.
        if (isNew) {
            AppLogger.getInstance().error(Jb.cx.VF("Acc\$oun%tNe&tIm'pl"), Jb.cx.VF("use\$r g%etI&sNe'w"))
            val eventLogger = EventLogger(Jb.cx.VF("reg\$ist%er"))
            eventLogger.putParam(Jb.cx.VF("typ\$e"), thirdPartyType)
            eventLogger.send(true, true, true, true)
        }

        // Runs for both the immediate and the deferred branch, right after the branch returns.
        handler.reportLoginAction(userInfo, Jb.cx.VF("thi\$rdL%ogi&n"))
    } else {
        withContext(Dispatchers.Main) {
            handler.onThirdLoginFailed(
                -1,
                "",
                thirdPartyType,
                eventConfig,
                startTime
            )
        }
        val detail: String = Jb.cx.VF("use\$r n%ull")
        if (Jb.cx.VF("goo\$gle") == thirdPartyType) {
            LoginTracker.trackGoogleLoginError(
                -1,
                "",
                detail,
                Jb.cx.VF("our\$_ap%i_l&ogi'n"),
                startTime
            )
        } else {
            LoginTracker.trackFacebookLoginError(-1, detail, Jb.cx.VF("our\$_ap%i_l&ogi'n"), startTime)
        }
    }
}

/**
 * The third-party login as the block the account manager (app.auth.AccountManager) launches by
 * its info: [thirdLoginAction] with the login type, the session's handler, the account id as the
 * token, the info JSON as the extra data, the info itself, and the manager's scene text, which
 * thirdLoginAction sends under "scene" (GUESS: that reading of the two argument orders; nothing
 * else shows it). The completion slot (null there) is not read.
 */
internal class ThirdLoginAction(
    private val loginType: String,
    private val scene: String?,
    private val handler: LoginNotifier,
    private val id: String?,
    private val infoJson: String?,
    private val info: ThirdInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts the suspend call without dispatching, in the caller's thread. It returns
     * COROUTINE_SUSPENDED if the call suspends, otherwise its result, and resumes the continuation
     * later. The scope argument is unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { thirdLoginAction(loginType, handler, id, infoJson, info, scene) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The stored attribution the phone login also sends: utm_content in the app preferences, utm_source as the referrer. */
private object ReferrerStore {
    /**
     * A getter, so each access reads AppPrefs.prefsLazy again; callers take .value to reach the
     * preferences.
     */
    val preferences get() = app.prefs.AppPrefs.prefsLazy
    fun getReferrer(): String = app.prefs.AppPrefs.getUtmSource()
}
