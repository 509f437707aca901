/*
 * Applies a successful third-party login as an Action: run stores the user in the UserSession
 * singleton, then passes the token, new-user flag, message and the response's status to
 * LoginNotifier.onThirdLoginSucceeded, so the session holds the user before that handler runs.
 */
package app.login3;

import app.login2.Action;
import app.network.form.Response2;
import app.session4.UserSession;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class ThirdLoginSuccessTask implements Action {
    public final UserInfo userInfo;
    public final LoginNotifier presenter;

    public final String token;
    public final boolean safeIsNew;
    public final String msg;
    public final Response2 result;

    @Override
    public final void run() {
        UserSession.InstanceHolder.INSTANCE.setUserInfo(this.userInfo);
        // Only the status is read from the response, and only when run is called rather than at
        // construction.
        int status = this.result.getStatus();

        LoginNotifier.onThirdLoginSucceeded(presenter, token, safeIsNew, msg, status);

    }

    public ThirdLoginSuccessTask(UserInfo userInfo, LoginNotifier presenter, String token, boolean safeIsNew, String msg, Response2 result) {
        super();
        this.userInfo = userInfo;
        this.presenter = presenter;
        this.token = token;
        this.safeIsNew = safeIsNew;
        this.msg = msg;
        this.result = result;
    }
}
