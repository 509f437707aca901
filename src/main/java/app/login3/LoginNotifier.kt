/*
 * Turns phone, guest and third-party login outcomes into log lines and calls on the AuthCallback
 * listeners that AccountManager holds. It also reports a login action through a UrlRequestFactory
 * request. Each instance step logs, picks a channel code and hands it to one of two companion
 * broadcasters. Guest uses code 0, phone uses 1 and third-party uses 2 or 3. notifyThirdListeners
 * calls onThirdLogin, and notifyListeners calls onUserLogin. The static forms at the end take the
 * notifier as their first argument and only forward to the instance steps.
 */
package app.login3

import app.account3.AccountRepository
import app.api.UrlRequestFactory
import app.auth.AccountManager
import app.login2.AuthCallback
import app.session4.UserSession
import app.text.MessageFormatter
import app.tracking3.LoginTracker
import app.util3.AppLogger
import app.util3.UmLog
import analytics.params.FileStringUtils.appendTranslatedIntAndString
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.jalrotia.ext.model.ThirdInfo
import com.beltevik.lib.appjoint.AppJoint
import kii.Nn_2
import java.util.ArrayList

internal class LoginNotifier {

    @JvmField var busy = false

    @JvmField var accountService: Nn_2? = null

    // ── INTERNAL: Error Notification Helpers ──────────────────────────────

    /**
     * Logs a phone login failure and notifies the login failure listeners.
     */
    fun onPhoneLoginFailed(code: Int, msg: String?, identity: String?) {
        UmLog.logWarning(stripNoiseChars("Acc\$oun%tNe&tIm'pl"), appendTranslatedIntAndString("onP\$hon%eLo&gin'Fai(l -)> s*tat+us:", java.lang.StringBuilder(), code, ", m\$sg:", msg))
        // A phone login failure goes out on channel 1 with isError true and no ThirdInfo. The
        // caller's identity is passed in the last slot.
        notifyThirdListeners(1, true, code, msg, null, identity)
    }

    /**
     * Logs a phone bind failure and notifies the login failure listeners.
     */
    fun onPhoneBindFailed(status: Int, msg: String?) {
        // Unlike onPhoneLoginFailed, this logs at info level through AppLogger. It also passes
        // isError false on the same channel 1, so listeners can tell a bind failure from a login
        // failure.
        AppLogger.info(stripNoiseChars("Acc\$oun%tNe&tIm'pl"), appendTranslatedIntAndString("onP\$hon%eBi&ndF'ail( ->) st*atu+s:", java.lang.StringBuilder(), status, ", m\$sg:", msg))
        notifyThirdListeners(1, false, status, msg, null, stripNoiseChars(""))
    }

    /**
     * Returns the message of the given exception.
     */
    fun getErrorMessage(e: Exception): String? {
        // The result is null when the exception carries no message, and callers get that null as
        // is.
        val errMsg = e.message
        return errMsg
    }

    /**
     * Notifies login success listeners of a phone login.
     */
    fun onPhoneLoginSucceeded(isNewUser: Boolean, identity: String?) {
        UmLog.logWarning(stripNoiseChars("Acc\$oun%tNe&tIm'pl"), stripNoiseChars("onP\$hon%eLo&gin'Suc( ->) "))
        // The payload is the current UserSession user, read at call time. isNewUser travels in the
        // Boolean slot that notifyListeners calls code.
        notifyListeners(1, true, isNewUser, UserSession.getInstance().userInfo, identity)
    }

    /**
     * Notifies third-party login failure listeners based on identity type.
     */
    fun onThirdLoginFailed(status: Int, msg: String?, identity: String?, thirdInfo: ThirdInfo?, idToken: String?) {
        UmLog.logWarning(stripNoiseChars("Acc\$oun%tNe&tIm'pl"), stripNoiseChars("onT\$hir%dLo&gin'Fai(l -)> s*tat+us:") + status + stripNoiseChars(", m\$sg:") + msg + stripNoiseChars(", i\$den%tit&y:") + identity)

        // identity is compared against two stripped constants. The first maps to channel 2 and the
        // second to channel 3. Any other value, null included, is logged but reaches no listener.
        if (stripNoiseChars("fac\$ebo%ok") == identity) {
            notifyThirdListeners(2, true, status, msg, thirdInfo, idToken)
        } else if (stripNoiseChars("goo\$gle") == identity) {
            notifyThirdListeners(3, true, status, msg, thirdInfo, idToken)
        }
    }

    /**
     * Reports a login action event to analytics via UrlRequestFactory.
     */
    fun reportLoginAction(userInfo: UserInfo?, action: String?) {
        val actionName = stripNoiseChars("act\$ion%_lo&gin")
        // AppJoint resolves the registered UrlRequestFactory implementation. When none is
        // registered, checkNotNull throws IllegalStateException with the message built from the
        // class name.
        val service = AppJoint.b5.b5(UrlRequestFactory::class.java)
        checkNotNull(service) {
            val sb = MessageFormatter.appendClass("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e")
            sb
        }
        val factory = service as UrlRequestFactory
        val reporter = factory.createRequest(actionName)
        val uidKey = stripNoiseChars("use\$r_i%d")
        // A null userInfo or a null uid sends the stripNoiseChars default in place of the target
        // uid.
        val targetUid = userInfo?.uid ?: stripNoiseChars("")
        reporter.request(uidKey, targetUid)
        val thisUidKey = stripNoiseChars("loc\$al_%use&r_i'd")
        val thisUid = AccountRepository.uid
        // The local uid from AccountRepository goes on the same reporter as the target uid. Pairs
        // are added in call order: target uid, local uid, then sub-action.
        reporter.request(thisUidKey, thisUid)
        reporter.request(stripNoiseChars("sub\$_ac%tio&n"), action)
        // reset() comes only after all three pairs are on the reporter.
        reporter.reset()
    }

    /**
     * Tracks a third-party login success and notifies the login success listeners.
     */
    fun onThirdLoginSucceeded(type: String?, isNewUser: Boolean, idToken: String?, code: Int) {
        UmLog.logWarning(stripNoiseChars("Acc\$oun%tNe&tIm'pl"), stripNoiseChars("onT\$hir%dLo&gin'Suc( ->) , *ide+nti,ty:") + type)
        // Tracking happens before the type check, so a success is tracked even when type matches
        // neither constant and no listener is told.
        LoginTracker.trackThirdLoginSuccess(code, idToken)
        if (stripNoiseChars("fac\$ebo%ok") == type) {
            notifyListeners(2, true, isNewUser, UserSession.getInstance().userInfo, idToken)
        } else if (stripNoiseChars("goo\$gle") == type) {
            notifyListeners(3, true, isNewUser, UserSession.getInstance().userInfo, idToken)
        }
    }

    /**
     * Notifies login failure listeners for guest login.
     */
    fun onGuestLoginFailed(status: Int, msg: String?, identity: String?) {
        UmLog.logWarning(stripNoiseChars("Acc\$oun%tNe&tIm'pl"), appendTranslatedIntAndString("onG\$ues%tLo&gin'Fai(l -)> s*tat+us:", java.lang.StringBuilder(), status, ", m\$sg:", msg))
        // Guest failures use channel 0, the only step that does.
        notifyThirdListeners(0, true, status, msg, null, identity)
    }

    companion object {
        // ── INTERNAL: Listener Notification ──────────────────────────────────

        /**
         * Notifies all login failure listeners.
         *
         * @param type    login channel code
         * @param code    status code
         * @param msg     error message
         */
        @JvmStatic fun notifyThirdListeners(type: Int, isError: Boolean, code: Int, msg: String?, userInfo: ThirdInfo?, message: String?) {
            // The listeners are copied into a new ArrayList before the loop. A listener that
            // registers or unregisters during its callback therefore changes the AccountManager
            // collection, not the pass in progress.
            val snapshot: ArrayList<AuthCallback> = ArrayList(AccountManager.getInstance().listeners)
            if (snapshot.isEmpty()) {
                return
            }
            // Listeners are called in the order of the copied collection. An exception thrown by
            // one stops the rest from being called.
            for (listener in snapshot) {
                listener.onThirdLogin(type, isError, code, msg, userInfo, message)
            }
        }

        /**
         * Notifies all login success listeners.
         *
         * @param type    login channel code
         */
        @JvmStatic fun notifyListeners(type: Int, isError: Boolean, code: Boolean, userInfo: UserInfo?, message: String?) {
            // Follows the same copy-then-loop rule as notifyThirdListeners, but calls onUserLogin
            // with the success payload.
            val snapshot: ArrayList<AuthCallback> = ArrayList(AccountManager.getInstance().listeners)
            if (snapshot.isEmpty()) {
                return
            }
            for (listener in snapshot) {
                listener.onUserLogin(type, isError, code, userInfo, message)
            }
        }

        /*
         * The instance steps in the static form (notifier first) the login coroutines' Java code
         * calls them by; each hands on to the notifier's own step.
         */
        @JvmStatic fun onPhoneLoginFailed(notifier: LoginNotifier, code: Int, msg: String?, identity: String?) =
            notifier.onPhoneLoginFailed(code, msg, identity)

        @JvmStatic fun onPhoneBindFailed(notifier: LoginNotifier, status: Int, msg: String?) =
            notifier.onPhoneBindFailed(status, msg)

        @JvmStatic fun getErrorMessage(notifier: LoginNotifier, e: Exception): String? = notifier.getErrorMessage(e)

        @JvmStatic fun onPhoneLoginSucceeded(notifier: LoginNotifier, isNewUser: Boolean, identity: String?) =
            notifier.onPhoneLoginSucceeded(isNewUser, identity)

        @JvmStatic fun onThirdLoginFailed(notifier: LoginNotifier, status: Int, msg: String?, identity: String?, thirdInfo: ThirdInfo?, idToken: String?) =
            notifier.onThirdLoginFailed(status, msg, identity, thirdInfo, idToken)

        @JvmStatic fun reportLoginAction(notifier: LoginNotifier, userInfo: UserInfo?, action: String?) =
            notifier.reportLoginAction(userInfo, action)

        @JvmStatic fun onThirdLoginSucceeded(notifier: LoginNotifier, type: String?, isNewUser: Boolean, idToken: String?, code: Int) =
            notifier.onThirdLoginSucceeded(type, isNewUser, idToken, code)

        @JvmStatic fun onGuestLoginFailed(notifier: LoginNotifier, status: Int, msg: String?, identity: String?) =
            notifier.onGuestLoginFailed(status, msg, identity)
    }
}
