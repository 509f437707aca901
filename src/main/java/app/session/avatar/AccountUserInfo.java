/*
 * Immutable UserInfo built from an account id, display name and avatar URL, whose getters return
 * the stored values. NimUserInfoProvider creates these and casts SDK user info back to this type.
 */
package app.session.avatar;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class AccountUserInfo implements UserInfo {
    public static final int $stable = 0;
    private final String userAccount;
    private final String userAvatar;
    private final String userName;

    public AccountUserInfo(String userAccount, String userName, String userAvatar) {
        this.userAccount = userAccount;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    @Override
    public final String getAccount() {
        return this.userAccount;
    }

    @Override
    public final String getAvatar() {
        return this.userAvatar;
    }

    @Override
    public final String getName() {
        return this.userName;
    }
}
