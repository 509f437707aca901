package chat.beltevik.videocall.lib_commons.model;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A followed or following user: the user's profile with the follow relationship (one of the
 * FollowInfoKt RELATION_ values) and the time the follow was ranked by.
 */
public final class FollowInfo extends UserProperties {
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("rank_time")
    private Integer rankTime = 0;

    public final String getRelationship() {
        return relationship == null ? AppUtils.stripNoiseChars("") : relationship;
    }

    public final void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public final Integer getRankTime() {
        return rankTime == null ? 0 : rankTime;
    }

    public final void setRankTime(Integer rankTime) {
        this.rankTime = rankTime;
    }

    /** The row of the follow table: the uid, the relationship and the rank time. */
    public final FollowDBInfo toDBInfo() {
        FollowDBInfo info = new FollowDBInfo();
        info.setUid(getUid());
        info.setRelationship(getRelationship());
        info.setRankTime(getRankTime());
        return info;
    }
}
