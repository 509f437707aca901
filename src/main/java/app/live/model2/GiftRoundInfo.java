/*
 * Gson model for a gift round: reward totals, the gift and its count, target and collected
 * amounts, finished rounds, timestamps, and the top senders as TopGiftUser entries. Every numeric
 * field is boxed, so a key missing from the JSON reads as null rather than 0. Callers that unbox a
 * getter result must check it for null first.
 */
package app.live.model2;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GiftRoundInfo {
    @SerializedName("rounds_reward")
    private Integer roundsReward;
    @SerializedName("total_reward")
    private Integer totalReward;
    /**
     * Long rather than Integer, so gift counts beyond the int range parse without overflow.
     */
    @SerializedName("gift_nums")
    private Long giftNums;
    @SerializedName("gift_id")
    private String giftId;
    @SerializedName("ctime")
    private Long createTime;
    @SerializedName("utime")
    private Long updateTime;
    @SerializedName("level")
    private Integer level;
    @SerializedName("rounds_id")
    private Integer roundsId;
    @SerializedName("total_rounds_finish")
    private Integer totalRoundsFinish;
    @SerializedName("anchor")
    private String anchor;
    @SerializedName("gift_icon_url")
    private String giftIconUrl;
    @SerializedName("target")
    private Integer target;
    @SerializedName("finish_time")
    private Long finishTime;
    @SerializedName("collect")
    private Integer collect;
    @SerializedName("best_users")
    private List<TopGiftUser> bestUsers;
    @SerializedName("gift")
    private GiftInfo gift;

    public final Long getGiftNums() {
        return this.giftNums;
    }

    public final GiftInfo getGift() {
        return this.gift;
    }

    public final List<TopGiftUser> getBestUsers() {
        return this.bestUsers;
    }

    public final Integer getRoundsReward() {
        return this.roundsReward;
    }

    public final Integer getTarget() {
        return this.target;
    }

    public final Integer getTotalRoundsFinish() {
        return this.totalRoundsFinish;
    }

    public final Integer getTotalReward() {
        return this.totalReward;
    }

    public final Integer getCollect() {
        return this.collect;
    }
}
