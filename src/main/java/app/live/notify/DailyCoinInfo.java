/*
 * Holds six coin counters that Gson fills from the JSON keys named in the SerializedName
 * annotations, with a user value and an anchor value for each of three channels. The no-argument
 * constructor sets every field to zero and there are no setters, so any other value arrives
 * through Gson's reflective write into the final fields after construction. equals, hashCode and
 * toString all cover the same six fields, so two instances read from the same JSON compare equal
 * and hash alike.
 */
package app.live.notify;

import ui.layout.CharAppender;
import app.text.StringDecoder;
import unnamed.CompositeMediaFactory;

import com.google.gson.annotations.SerializedName;

/**
 * Daily coin totals per channel, for users and anchors.
 */
public final class DailyCoinInfo {
    @SerializedName("sa_user")
    private final int saUser;
    @SerializedName("sa_anchor")
    private final int saAnchor;
    @SerializedName("ww_user")
    private final int wwUser;
    @SerializedName("ww_anchor")
    private final int wwAnchor;
    @SerializedName("live_user")
    private final int liveUser;
    @SerializedName("live_anchor")
    private final int liveAnchor;

    /**
     * Gson calls this constructor before reading the body, so a key missing from the JSON leaves
     * its counter at 0.
     */
    public DailyCoinInfo() {
        this.saUser = 0;
        this.saAnchor = 0;
        this.wwUser = 0;
        this.wwAnchor = 0;
        this.liveUser = 0;
        this.liveAnchor = 0;
    }

    public int getSaUser() { return saUser; }

    public int getSaAnchor() { return saAnchor; }

    public int getLiveAnchor() {
        return liveAnchor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyCoinInfo)) return false;
        DailyCoinInfo that = (DailyCoinInfo) o;
        // The class is final, so the instanceof test accepts exactly DailyCoinInfo; all six
        // counters must match.
        return this.saUser == that.saUser
                && this.saAnchor == that.saAnchor
                && this.wwUser == that.wwUser
                && this.wwAnchor == that.wwAnchor
                && this.liveUser == that.liveUser
                && this.liveAnchor == that.liveAnchor;
    }

    @Override
    public int hashCode() {
        // This folds the fields in declaration order with multiplier 31. With every field set to
        // 1, the result runs 1, 32, 993, 30784, 954305, 29583456, and large counts wrap silently
        // on int overflow.
        int result = saUser;
        result = 31 * result + saAnchor;
        result = 31 * result + wwUser;
        result = 31 * result + wwAnchor;
        result = 31 * result + liveUser;
        result = 31 * result + liveAnchor;
        return result;
    }

    public int getLiveUser() {
        return liveUser;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Field values are appended in the same order as the helper calls below. Each call
        // receives the builder, one counter and the label for the next field, and the closing
        // character is appended last.
        sb.append(StringDecoder.stripNoiseChars("Dai$lyC%oin&sIn'fo((sa_)use*r="));
        CompositeMediaFactory.appendIntAndText(sb, saUser, ", s$a_a%nch&or=");
        CompositeMediaFactory.appendIntAndText(sb, saAnchor, ", w$w_u%ser&=");
        CompositeMediaFactory.appendIntAndText(sb, wwUser, ", w$w_a%nch&or=");
        CompositeMediaFactory.appendIntAndText(sb, wwAnchor, ", l$ive%_us&er=");
        CompositeMediaFactory.appendIntAndText(sb, liveUser, ", l$ive%_an&cho'r=");
        return CharAppender.appendIntAndChar(sb, liveAnchor, ')');
    }
}
