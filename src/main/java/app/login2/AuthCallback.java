/*
 * Base listener for login results whose two hooks do nothing by default, so a subclass overrides
 * only the events it needs.
 */
package app.login2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.jalrotia.ext.model.ThirdInfo;

public abstract class AuthCallback {
    public void onThirdLogin(int i, boolean k, int y, String t, ThirdInfo thirdInfo, String e) {

    }

    public void onUserLogin(int i, boolean k, boolean t, UserInfo userInfo, String e) {

    }
}
