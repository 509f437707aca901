/*
 * Runnable that shows a short toast with the login-failed string resource, then starts a logout
 * with a fixed reason tag and null as the second argument.
 */
package app.notification;

import app.abtest.LogoutController;

import app.text.AppUtils;

import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

public final class LoginFailedRunnable implements Runnable {
    public final int loginFailedResId;

    public LoginFailedRunnable() {
        loginFailedResId = R.string.login_failed;
    }

    @Override
    public final void run() {
        ToastUtils.showShortText(ResourceUtils.getStringById(this.loginFailedResId));
        LogoutController.performLogout(AppUtils.stripNoiseChars("nim$_lo%gin&_fa'il"), null);
    }
}
