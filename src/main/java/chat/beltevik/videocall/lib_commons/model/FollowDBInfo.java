/*
 * Database row for a followed account: the inherited uid plus a relationship marker and a rank
 * time, whose getters replace null with a fallback string and 0.
 */
package chat.beltevik.videocall.lib_commons.model;

import app.text.AppUtils;

/**
 * Not final, so other classes can extend it.
 */
public class FollowDBInfo extends AccountDBInfo {
    private String relationship;
    private Integer rankTime = 0;

    public final Integer getRankTime() {
        if (this.rankTime == null) {
            return 0;
        }
        return this.rankTime;
    }

    public final String getRelationship() {
        String relationship = this.relationship;
        return relationship == null ? AppUtils.stripNoiseChars("") : relationship;
    }

    public final void setRankTime(Integer rankTime) {
        this.rankTime = rankTime;
    }

    public final void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
