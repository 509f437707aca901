/*
 * Holds a rank and score pair read from JSON under the Gson serialized names. Instances are
 * compared and hashed by both values, and toString appends a decoded prefix, the rank, a
 * separator, the score and a closing parenthesis.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import app.text.StringDecoder;
import ui.layout.Builders2;
import unnamed.CompositeMediaFactory;

public final class IntimacyInfo2 {

    @SerializedName("rank")
    private final int rank;

    @SerializedName("score")
    private final int score;

    public IntimacyInfo2() {
        this.rank = 0;
        this.score = 0;
    }

    public final int getRank() {
        return this.rank;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (!(otherObj instanceof IntimacyInfo2)) return false;
        IntimacyInfo2 other = (IntimacyInfo2) otherObj;
        if (this.rank != other.rank) return false;
        if (this.score != other.score) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields so that instances equal under equals share a hash. For example,
        // rank 2 and score 5 give 2 * 31 + 5 = 67.
        return this.rank * 31 + this.score;
    }

    public final int getScore() {
        return this.score;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.stripNoiseChars("Int$ima%cyI&nfo'(ra(nk="));
        CompositeMediaFactory.appendIntAndText(builder, this.rank, ", s$cor%e=");
        return Builders2.appendValue(builder, this.score, ')');
    }
}
