/*
 * Block-list entry on UserProperties with a rank_time value from JSON; toDBInfo copies the uid and
 * rank time into a new BlockDBInfo.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * block account info
 */
public final class BlockInfo extends UserProperties {
    @SerializedName("rank_time")
    private Integer rankTime = 0;

    /**
     * Returns 0 when rank_time is null, so toDBInfo never stores null.
     */
    public final Integer getRankTime() {
        if (this.rankTime == null) {
            return 0;
        }
        return this.rankTime;
    }

    public final void setRankTime(Integer rankTime) {
        this.rankTime = rankTime;
    }

    public final BlockDBInfo toDBInfo() {
        BlockDBInfo blockDBInfo = new BlockDBInfo();
        blockDBInfo.setUid(getUid());
        blockDBInfo.setRankTime(getRankTime());
        return blockDBInfo;
    }
}
