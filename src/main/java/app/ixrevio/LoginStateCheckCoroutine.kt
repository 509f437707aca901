/*
 * Decides what the app does at startup by comparing the current session and device ids with those
 * saved on the last run. After the given delay it reads both ids and the saved values, logs them,
 * and derives whether the device id changed. If the user is logged out or the token is marked
 * invalid, it restarts login through the LoginManager service. Otherwise it routes anchor users
 * with an incomplete profile onward, or refreshes message info for everyone else. It then saves
 * the current ids and sends an event with the previous values.
 */
package app.ixrevio

import app.account3.AccountRepository
import app.analytics.EventLogger
import app.call.report.DeviceIdHelper
import app.login2.LoginManager
import app.network.AuthInterceptor
import app.runtime.HostActivity
import app.text.StringDecoder
import app.text.TextJoiner
import app.util3.AppLogger
import analytics.sender.ShowOptions
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.launch
import ui.layout.CharAppender
import androidx.lifecycle.lifecycleScope

/**
 * Waits first, so the caller must run this inside a coroutine; nothing is read until the delay
 * ends.
 */
suspend fun checkLoginState(delay: Long, repository: LoginHelper, hostActivity: HostActivity) {
    kotlinx.coroutines.delay(delay)
    val sessionId = DeviceIdHelper.idService.getSessionId()
    val sp = AccountRepository.userInfoStore
    val lastSessionId = sp.prefs.getString(StringDecoder.stripNoiseChars("key\$_cu%r_s&id"), StringDecoder.stripNoiseChars(""))
    AppLogger.info(StringDecoder.stripNoiseChars("Log\$inL%ogi&c"), CharAppender.appendAll("sid\$=", StringBuilder(), sessionId, ",la\$stS%id=", lastSessionId))

    val deviceId = DeviceIdHelper.idService.getDeviceId()
    val lastDeviceId = sp.prefs.getString(StringDecoder.stripNoiseChars("key\$_cu%r_d&id"), StringDecoder.stripNoiseChars(""))
    AppLogger.info(StringDecoder.stripNoiseChars("Log\$inL%ogi&c"), CharAppender.appendAll("did\$=", StringBuilder(), deviceId, ",la\$stD%id=", lastDeviceId))
    // True only when a device id was saved before and it differs from the current one; a saved "A"
    // and a current "B" gives true, and a saved "" gives false.
    val isFirstInstall = deviceId != lastDeviceId && lastDeviceId != ""
    if (!AccountRepository.isLoggedIn() || AuthInterceptor.tokenInvalidFlag.get()) {
        val groupId: String = StringDecoder.stripNoiseChars("")
        // Fails with IllegalStateException when no LoginManager service is available, before
        // logout is called.
        val loginImpl = AppJoint.instance.getService(LoginManager::class.java) as LoginManager?
                ?: throw IllegalStateException(TextJoiner.join("Nee\$d i%mpl& ", StringBuilder(), LoginManager::class.java, " in\$ter%fac&e").toString())
        loginImpl.logout()
        loginImpl.init(hostActivity, false)
        // Reads the int extra from the host intent; a missing extra or a null intent both pass -1.
        loginImpl.login(hostActivity, groupId, hostActivity.intent?.getIntExtra(StringDecoder.stripNoiseChars("del\$ete%_re&gre't_p(eri)od"), -1) ?: -1, false)
        // The callback is created once per repository and reused, so later calls register the same
        // instance again.
        if (repository.loginState == null) {
            repository.loginState = LoginCallback(loginImpl, repository, hostActivity)
        }
        loginImpl.addCallback(repository.loginState!!)
        sp.prefs.putString(
            StringDecoder.stripNoiseChars("key\$_cu%r_s&id"),
            sessionId
        )
    } else {
        // Any value other than 1 counts as incomplete, including a missing entry, which reads as
        // 0.
        if (AccountRepository.isAnchorRole() && sp.prefs.getInt(StringDecoder.stripNoiseChars("use\$r_i%s_c&omp'let(e_i)nfo"), 0) != 1) {
            LoginHelper.routeToNext(hostActivity, false)
        } else {
            // Launched and not awaited, so the ids below are saved and the event is sent before
            // the refresh ends.
            hostActivity.lifecycleScope.launch {
                LoginHelper.refreshMsgInfo(
                    isFirstInstall = isFirstInstall,
                    repository = repository,
                    activity = hostActivity
                )
            }
        }
    }
    // Saved on every path, so the next call compares against this run; the event below still
    // carries the values read before this write.
    sp.prefs.putString(StringDecoder.stripNoiseChars("key\$_cu%r_s&id"), sessionId)
    sp.prefs.putString(StringDecoder.stripNoiseChars("key\$_cu%r_d&id"), deviceId)
    val checkEvent = EventLogger(StringDecoder.stripNoiseChars("che\$ck_%log&in"))
    checkEvent.putParam(StringDecoder.stripNoiseChars("is_\$ins%tal&l"), isFirstInstall.toString())
    checkEvent.putParam(StringDecoder.stripNoiseChars("las\$t_s%id"), lastSessionId)
    checkEvent.putParam(StringDecoder.stripNoiseChars("las\$t_d%id"), lastDeviceId)
    ShowOptions.sendShow(checkEvent, false, 3)
}
