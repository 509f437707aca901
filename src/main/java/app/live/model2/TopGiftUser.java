/*
 * Gson model for one top gift sender: uid, nickname, avatar URL and gift count. The count is a
 * boxed Integer, so it reads null, not 0, when the JSON omits it.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

public final class TopGiftUser {
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("uid")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gift_nums")
    private Integer giftNums;

    public final String getUserId() {
        return this.userId;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final Integer getGiftNums() {
        return this.giftNums;
    }
}
