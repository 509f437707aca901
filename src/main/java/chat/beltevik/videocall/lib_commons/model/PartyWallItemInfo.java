package chat.beltevik.videocall.lib_commons.model;

import java.util.Objects;

/**
 * A row of the party wall: a room (type 0, or 3 for a recommended room), the banner (1), the
 * empty follow notice (2) or the recommendation header (4). tagWidth caches the measured width of
 * the room's operation tag.
 */
public final class PartyWallItemInfo {
    private int type;
    private UserInfo userInfo;
    private int tagWidth;

    public PartyWallItemInfo(int type) {
        this.type = type;
    }

    public PartyWallItemInfo(int type, UserInfo userInfo) {
        this.type = type;
        this.userInfo = userInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getTagWidth() {
        return tagWidth;
    }

    public void setTagWidth(int tagWidth) {
        this.tagWidth = tagWidth;
    }

    /** A room row: its user is the room owner. */
    public boolean isPartyType() {
        return type == 0 || type == 3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartyWallItemInfo)) return false;
        PartyWallItemInfo that = (PartyWallItemInfo) o;
        return type == that.type
                && Objects.equals(userInfo, that.userInfo)
                && tagWidth == that.tagWidth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, userInfo, tagWidth);
    }

    @Override
    public String toString() {
        return "PartyWallItemInfo(type=" + type + ", userInfo=" + userInfo + ", tagWidth=" + tagWidth + ")";
    }
}
