/*
 * Single-method callback that hands a UserInfo to its implementer.
 */
package app.account3;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public interface UserInfoCallback {
    void onUserInfo(UserInfo userInfo);
}
