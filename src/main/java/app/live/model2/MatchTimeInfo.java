/*
 * Holds a single match_time integer mapped by Gson. Equality, hash and a labelled toString all
 * depend on that one value.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import ui.layout.CharAppender;
import text.AppUtils;

public final class MatchTimeInfo {
    @SerializedName("match_time")
    private final int matchTime;

    public MatchTimeInfo() {
        // The no-argument constructor leaves the value at 0, which getMatchTime returns if nothing
        // else sets it.
        this.matchTime = 0;
    }

    public final int getMatchTime() {
        return this.matchTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchTimeInfo)) {
            return false;
        }
        return this.matchTime == ((MatchTimeInfo) obj).matchTime;
    }

    @Override
    public final int hashCode() {
        // The int serves as its own hash, so equal objects always share it.
        return this.matchTime;
    }

    @Override
    public final String toString() {
        return CharAppender.appendIntAndChar(new StringBuilder().append(AppUtils.stripNoiseChars("PKR$oom%Lau&nch'Inf(o(m)atc*hTi+me=")), this.matchTime, ')');
    }
}
