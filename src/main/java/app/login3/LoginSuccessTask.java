/*
 * Because run stores the user in the session singleton first, the session already holds that user
 * when the presenter's phone-login success handler runs with the new-user flag and account id.
 */
package app.login3;

import app.login2.Action;
import app.session4.UserSession;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

/** Stores the logged-in user and then notifies the presenter. */
public final class LoginSuccessTask implements Action {
    public final UserInfo userInfo;
    public final LoginNotifier presenter;
    public final boolean isNewUser;

    public final String accountId;

    public LoginSuccessTask(UserInfo info, LoginNotifier presenter,
                     boolean isNewUser, String accountId) {
        this.userInfo = info;
        this.presenter = presenter;
        this.isNewUser = isNewUser;
        this.accountId = accountId;
    }

    @Override
    public final void run() {

        UserSession.InstanceHolder.INSTANCE.setUserInfo(this.userInfo);
        LoginNotifier.onPhoneLoginSucceeded(this.presenter, this.isNewUser, this.accountId);
    }
}
