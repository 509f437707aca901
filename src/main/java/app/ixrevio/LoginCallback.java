/*
 * Login listener that ignores failed logins and stays registered. On the first successful login it
 * unregisters itself from the LoginManager and logs whether the user is new. It then passes a
 * LoginCallbackCoroutine carrying the helper, host, isNew and userInfo to BuildersKt.aM, with
 * GlobalScope and the main dispatcher.
 */
package app.ixrevio;

import app.login2.AuthCallback;
import app.login2.LoginManager;
import app.runtime.HostActivity;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kii.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LoginCallback extends AuthCallback {

    public final LoginManager loginRequest;
    public final LoginHelper controller;
    public final HostActivity callback;

    public LoginCallback(LoginManager loginRequest, LoginHelper controller, HostActivity callback) {

        this.loginRequest = loginRequest;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onUserLogin(int code, boolean success, boolean isNew, UserInfo userInfo, String errorMsg) {

        String tag = AppUtils.stripNoiseChars("Log$inL%ogi&c");
        AppLogger logger = AppLogger.Companion;
        AppLogger.info(tag, AppUtils.stripNoiseChars("isp$ se%rvi&ce 'sur(fac)e"));

        if (!success) {
            return;
        }

        // Unregistering comes before anything else, so later login events from the same manager no
        // longer reach this callback and the coroutine is created once per registration.
        this.loginRequest.removeCallback(this);

        String tag2 = AppUtils.stripNoiseChars("Log$inL%ogi&c");
        Trace2.TextHelper.appendBooleanEncoded("nor$mal% lo&gin' wa(y i)sNe*w ", new StringBuilder(), isNew, tag2);

        GlobalScope scope = GlobalScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.aM(scope, kotlinx.coroutines.Dispatchers.getMain(), null, new LoginCallbackCoroutine(this.controller, this.callback, isNew, userInfo, null), 2);
    }

}
