/*
 * Holds the uid, nickname and avatar URL of one stored account, filled by Gson from uid, nickname
 * and avatar_url. equals and hashCode use all three fields, so the same uid with a changed
 * nickname or avatar is a different value; code that matches accounts by uid has to compare getUid
 * itself.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An account of this device in the switch-account list.
 */
public final class UserAccountInfo {
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public UserAccountInfo() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserAccountInfo)) return false;
        UserAccountInfo that = (UserAccountInfo) o;
        // Objects.equals treats two null fields as equal, so two empty instances are equal.
        return Objects.equals(uid, that.uid)
                && Objects.equals(nickname, that.nickname)
                && Objects.equals(avatarUrl, that.avatarUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, nickname, avatarUrl);
    }

    @Override
    public String toString() {
        return "UserAccountInfo(uid=" + uid + ", nickname=" + nickname + ", avatarUrl=" + avatarUrl + ")";
    }
}
