package chat.streammet.videocall.lib_commons.model.followtab;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.Objects;

/**
 * A row of the follow wall: a followed user (type 0), a recommended user (2) or a header, notice
 * or spacer row (1, 4, 5) without a user.
 */
public final class FollowItemInfo {
    private int type;
    private UserInfo userInfo;

    public FollowItemInfo(int type) {
        this.type = type;
    }

    public FollowItemInfo(int type, UserInfo userInfo) {
        this.type = type;
        this.userInfo = userInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Whether a tap opens the item: the user rows (type 0 followed, type 2 recommended); headers
     * (1), the empty placeholder (4) and loading placeholders (5) are not opened.
     */
    public boolean canClick() {
        return type == 0 || type == 2;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * For Java callers that pass Kotlin's default-argument mask: bit 1 of mask takes the default
     * (null) for userInfo.
     */
    public FollowItemInfo(int type, UserInfo userInfo, int mask, Object marker) {
        this(type, (mask & 2) != 0 ? null : userInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowItemInfo)) return false;
        FollowItemInfo that = (FollowItemInfo) o;
        return type == that.type
                && Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, userInfo);
    }

    @Override
    public String toString() {
        return "FollowItemInfo(type=" + type + ", userInfo=" + userInfo + ")";
    }
}
