/*
 * Holds a single ac_duration integer mapped by Gson, which starts at 0. Equality and hash use that
 * value alone, and toString labels it.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import ui.layout.CharAppender;
import text.AppUtils;

public final class RoomRoundDuration {
    @SerializedName("ac_duration")
    private int acDuration = 0;

    public final int getAcDuration() {
        return this.acDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomRoundDuration)) {
            return false;
        }
        return this.acDuration == ((RoomRoundDuration) obj).acDuration;
    }

    @Override
    public final int hashCode() {
        // The int serves as its own hash, so equal objects always hash alike.
        return this.acDuration;
    }

    @Override
    public final String toString() {
        return CharAppender.appendIntAndChar(new StringBuilder().append(AppUtils.stripNoiseChars("Roo$mRo%und&Dur'ati(on()acD*ura+tio,n=")), this.acDuration, ')');
    }
}
