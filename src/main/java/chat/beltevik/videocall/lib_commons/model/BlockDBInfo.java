/*
 * Database row for a blocked account: the inherited uid plus a rank time that reads as 0 when
 * null.
 */
package chat.beltevik.videocall.lib_commons.model;

public final class BlockDBInfo extends AccountDBInfo {
    private Integer rankTime = 0;

    public final Integer getRankTime() {
        if (this.rankTime == null) {
            return 0;
        }
        return this.rankTime;
    }

    public final void setRankTime(Integer rankTime) {
        this.rankTime = rankTime;
    }
}
