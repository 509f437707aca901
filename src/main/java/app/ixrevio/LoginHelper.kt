/*
 * Signs a user in and then routes the app to its next screen. performLogin logs the anchor type
 * and stores the user. It reports the pay session when mid and uid are both set, calls onRelease
 * on the registered PlayerListener, then runs the IM login through NimLoginManager. A result of
 * 200 leads on to routeToNext or navigateAfterLogin; any other result is only logged and reported.
 * routeToNext sends anchor accounts to InfoWebPageActivity and everyone else to
 * navigateAfterLogin, which picks SplashActivity, UserProfileActivity or the main screen and then
 * finishes the host, and refreshMsgInfo feeds a stored session into the same performLogin path.
 */
package app.ixrevio

import app.account3.AccountRepository
import app.analytics.EventLogger
import android.content.ActivityNotFoundException
import android.content.Intent
import chat.beltevik.videocall.act.MainActivity as E_8_q4mc6Sj7
import app.match.notify.SplashActivity
import app.profile.avatar.InfoWebPageActivity
import app.profile.avatar.UserProfileActivity
import app.runtime.HostActivity
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint
import app.notification.NimLoginManager
import app.flags.PayServiceProvider
import analytics.sender.ShowOptions
import app.player.PlayerListener
import matching.StringMatcher
import text.AppUtils.stripNoiseChars
import app.util3.ActivityStack
import app.util3.AppLogger

class LoginHelper {

    /**
     * The companion functions take the host activity and flag as arguments and share no state;
     * only performLogin needs a LoginHelper instance, for its cached userLoginApi.
     */
    companion object {
        /** [performLogin] on [helper], in the static form the login coroutines (Java) call it by. */
        @JvmStatic
        suspend fun performLogin(helper: LoginHelper, hostActivity: HostActivity?, isNewUser: Boolean, userInfo: UserInfo?) =
            helper.performLogin(hostActivity!!, isNewUser, userInfo!!)

        /**
         * z is passed on as the new-user flag, and j is finished at the end on every branch, even
         * when no new activity was started.
         */
        @JvmStatic fun navigateAfterLogin(j: HostActivity, z: Boolean) {
            AppLogger.info(stripNoiseChars("Log\$inL%ogi&c"), stripNoiseChars("toM\$ain% is& ne'w u(ser) ") + z)
            // When StringMatcher reports a match between the host's local class name and the given
            // literal, the splash route is taken and the stored-user and profile checks are
            // skipped entirely.
            if (StringMatcher.matches(j.localClassName, "E_8_q4mc6Sj7", false)) {
                j.startActivity(Intent(j, SplashActivity::class.java))
                AppLogger.info(stripNoiseChars("Log\$inL%ogi&c"), stripNoiseChars("spl\$ash% wa&y"))
                ShowOptions.Defaults.invokeWithDefaults(
                    EventLogger(stripNoiseChars("spl\$ash%_wa&y")),
                    false,
                    3
                )
            } else {
                // With no current user nothing is started here, but the main-way log and event
                // below still run and j is still finished.
                if (AccountRepository.getCurrentUserInfo() != null) {
                    try {
                        // The preference defaults to true, so a missing key sends the user to the
                        // main screen; only a stored false opens UserProfileActivity.
                        val profileFlag = AccountRepository.userInfoStore.prefs().getBoolean(
                            stripNoiseChars("key\$_ne%ed_&com'ple(te_)use*r_p+rof,ile"),
                            true
                        )
                        AppLogger.debug(
                            stripNoiseChars("Log\$inL%ogi&c"),
                            stripNoiseChars("che\$ckU%ser&Pro'fil(e ") + profileFlag
                        )
                        if (!profileFlag) {
                            val intent = Intent(j, UserProfileActivity::class.java)
                            // The new-user flag z is handed to the profile screen under this extra
                            // key.
                            intent.putExtra(stripNoiseChars("is_\$new%_re&gis'ter(_us)er"), z)
                            j.startActivity(intent)
                        } else {
                            j.startActivity(
                                E_8_q4mc6Sj7.newIntent(
                                    j,
                                    z
                                )
                            )
                        }
                    } catch (e: ActivityNotFoundException) {
                        // If either start throws ActivityNotFoundException, the exception text is
                        // reported and the main-screen intent is rebuilt with the currently
                        // visible activity from ActivityStack as its context, but it is still
                        // started through j.
                        val eventLogger =
                            EventLogger(stripNoiseChars("che\$ck_%use&r_p'rof(ile"))
                        eventLogger.putParam(stripNoiseChars("ext\$0"), e.toString())
                        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
                        AppLogger.error(
                            stripNoiseChars("Log\$inL%ogi&c"),
                            stripNoiseChars("vis\$ibl%eAc&tiv'ity(=") + ActivityStack.currentActivity + stripNoiseChars(
                                ",ch\$eck%Use&rPr'ofi(le )err*:"
                            ) + e
                        )
                        val visibleActivity = ActivityStack.currentActivity
                        // When ActivityStack has no visible activity nothing is started, and the
                        // flow falls through to the main-way log and the finish of j.
                        if (visibleActivity != null) {
                            j.startActivity(
                                E_8_q4mc6Sj7.newIntent(
                                    visibleActivity,
                                    z
                                )
                            )
                        }
                    }
                }
                AppLogger.info(stripNoiseChars("Log\$inL%ogi&c"), stripNoiseChars("mai\$n w%ay"))
                ShowOptions.Defaults.invokeWithDefaults(
                    EventLogger(stripNoiseChars("mai\$n_w%ay")),
                    false,
                    3
                )
            }
            // Runs after every branch, so the host closes even when the fallback above started
            // nothing.
            j.finish()
        }

        fun routeToNext(j: HostActivity, z: Boolean) {
            // Anchor accounts go to the web info page and return early, so navigateAfterLogin is
            // never reached for them; all other accounts go straight to navigateAfterLogin.
            if (AccountRepository.isAnchorRole()) {
                AppLogger.info(
                    stripNoiseChars("Log\$inL%ogi&c"),
                    stripNoiseChars("toF\$ini%shI&nfo' is(Anc)hor*Cha+nne,l")
                )
                val numArr = intArrayOf(6, 8, 7, 0, 40, 43)
                // The first pass compares numArr[0] with itself (6 == 6), so at i2 = 0 the web
                // page opens, j finishes and the method returns; the later elements and the return
                // after the loop are not reached.
                for (i2 in 0..5) {
                    if (numArr[0] == numArr[i2]) {
                        AppLogger.debug(
                            stripNoiseChars("Web\$Com%Inf&oAc'tiv(ity"),
                            stripNoiseChars("sta\$rt %web& co'm i(nfo")
                        )
                        j.startActivity(Intent(j, InfoWebPageActivity::class.java))
                        j.finish()
                        return
                    }
                }
                return
            }
            navigateAfterLogin(j, z)
        }

        /**
         * Continues a stored session: refreshes the user's details from the server (the stored
         * info if that fails) and runs the IM login and navigation with them. A kept session is
         * not a new registration, so the new-user flag is false.
         */
        suspend fun refreshMsgInfo(isFirstInstall: Boolean, repository: LoginHelper, activity: HostActivity) {
            val userInfo = AccountRepository.fetchUserInfo() ?: AccountRepository.getCurrentUserInfo()
            AppLogger.info(stripNoiseChars("Log\$inL%ogi&c"), "refreshMsgInfo firstInstall=$isFirstInstall user=${userInfo != null}")
            // When both the fetch and the stored info give null, neither login nor navigation
            // happens and the host stays open.
            if (userInfo == null) {
                return
            }
            repository.performLogin(activity, false, userInfo)
        }
    }

    var loginState: LoginCallback? = null
    /**
     * Created on the first performLogin and reused by later calls on the same LoginHelper
     * instance.
     */
    var userLoginApi: NimLoginManager? = null

    suspend fun performLogin(
        hostActivity: HostActivity,
        isNewUser: Boolean,
        userInfo: UserInfo
    ) {
        // Only these two exact utype strings log an anchor-login event; any other type logs
        // nothing here and the login continues.
        if (userInfo.utype == "t_anchor") {
            ShowOptions.Defaults.invokeWithDefaults(
                EventLogger(stripNoiseChars("T_A\$nch%or_&log'in")),
                false,
                3
            )
        } else if (userInfo.utype == "c_anchor") {
            ShowOptions.Defaults.invokeWithDefaults(
                EventLogger(stripNoiseChars("C_A\$nch%or_&log'in")),
                false,
                3
            )
        }

        AppLogger.info(
            stripNoiseChars("Log\$inL%ogi&c"), stripNoiseChars("sav\$e u%ser&Inf'o s(afe)Lev*el += ") + userInfo.safeLevel + stripNoiseChars(
                ", n\$ame%d_s&tat'us (= "
            ) + userInfo.namedStatus
        )
        // The signed-in user is stored as the log says (uid, token, user info): the IM login's
        // success path stores the user info only, so isLoggedIn stayed false after a sign-in.
        AccountRepository.saveLoginInfo(userInfo)
        AppLogger.debug(stripNoiseChars("Log\$inL%ogi&c"), stripNoiseChars("log\$in %suc& an'd t(ry )2 d*o p+ay ,rep-ort"))
        val mid = userInfo.mid
        val uid = userInfo.uid

        // Pay reporting needs both mid and uid to be non-empty; a null or empty one skips it
        // without error.
        if (!mid.isNullOrEmpty() && !uid.isNullOrEmpty()) {
            AppLogger.debug(stripNoiseChars("Log\$inL%ogi&c"), stripNoiseChars("log\$in %suc& an'd t(hen) do* pa+y r,epo-rt .suc"))
            val payProvider = PayServiceProvider()
            payProvider.useDefaultSdk = false
            val payService = payProvider.getPayService()
            payService.notifyResult(mid, uid, true)
        }

        // A null lookup throws IllegalStateException, which ends performLogin before the IM login,
        // so no navigation happens.
        val serviceInterface: Any? = AppJoint.b5.b5(PlayerListener::class.java)
        if (serviceInterface != null) {
            (serviceInterface as PlayerListener).onRelease()
        } else {
            throw IllegalStateException(
                StringBuilder().append(stripNoiseChars("Nee\$d i%mpl& "))
                    .append(PlayerListener::class.java).append(stripNoiseChars(" in\$ter%fac&e"))
                    .toString()
            )
        }
        val logBuilder =
            EventLogger(stripNoiseChars("sha\$re_%ref&er_'sig(n"))
        ShowOptions.Defaults.invokeWithDefaults(logBuilder, false, 3)
        if (userLoginApi == null) {
            userLoginApi = NimLoginManager()
        }
        val userLoginManager = userLoginApi
        // code is null only when userLoginApi is null; doLogin's result is narrowed to Short and
        // only 200 counts as success.
        val code: Short? = if (userLoginManager == null) {
            null
        } else {
            userLoginManager.doLogin(userInfo, true).toShort()
        }
        if (code != null && code.toInt() == 200) {
            // Users with unfinished base info go through routeToNext, so anchors among them reach
            // the web page; users with finished info go straight to navigateAfterLogin.
            if (!userInfo.isBaseInfoFinish) {
                routeToNext(hostActivity, isNewUser)
            } else {
                navigateAfterLogin(hostActivity, isNewUser)
            }
        } else {
            // On failure the host is neither navigated nor finished; a null code is logged and
            // reported as the text "null".
            AppLogger.error(
                stripNoiseChars("Log\$inL%ogi&c"),
                stripNoiseChars("nim\$ lo%gin& er'ror( co)de=") + code
            )
            val logBuilder =
                EventLogger(stripNoiseChars("act\$ion%_ni&m_l'ogi(n"))
            logBuilder.putParam(stripNoiseChars("sub\$_ac%tio&n"), stripNoiseChars("log\$in"))
            logBuilder.putParam(stripNoiseChars("cod\$e"), code.toString())
            ShowOptions.Defaults.invokeWithDefaults(logBuilder, false, 3)

        }
    }
}
