/*
 * Wraps one UserInfo in a final field; holders compare by identity.
 */
package app.event2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class UserHolder {
    public final UserInfo user;

    public UserHolder(UserInfo user) {
        this.user = user;
    }
}
