/*
 * Holds four float edge insets (top, left, bottom, right) as a value whose equals, hashCode and
 * toString all read the same four fields. Both constructors leave every edge at zero. Equality
 * compares each edge with Float.compare, and hashCode feeds top and right through
 * Float.floatToIntBits.
 */
package app.geometry;

import text.StringDecoder;

import unnamed.HashCombiner;
import strings.StringFinisher;

public final class Margins {

    public final float top;

    public final float left;

    public float bottom;

    public final float right;

    /**
     * Delegates to the int constructor with 0, so it also yields all-zero edges.
     */
    public Margins() {
        this(0);
    }

    // The argument is ignored; every margin starts at zero.
    public Margins(int mask) {
        this.top = 0.0f;
        this.left = 0.0f;
        this.bottom = 0.0f;
        this.right = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Margins)) {
            return false;
        }
        Margins otherMargins = (Margins) other;
        // Float.compare treats two NaNs as equal and 0.0f and -0.0f as different, unlike ==, which
        // matches comparing by float bits as hashCode does.
        if (Float.compare(this.top, otherMargins.top) != 0) {
            return false;
        }
        if (Float.compare(this.left, otherMargins.left) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, otherMargins.bottom) != 0) {
            return false;
        }
        if (Float.compare(this.right, otherMargins.right) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // top seeds the hash, left and bottom are folded in by HashCombiner.combine with
        // multiplier 31, and right is added last.
        int hash = Float.floatToIntBits(this.top) * 31;
        hash = HashCombiner.combine(this.left, hash, 31);
        hash = HashCombiner.combine(this.bottom, hash, 31);
        return Float.floatToIntBits(this.right) + hash;
    }

    @Override
    public String toString() {
        // Appends each edge value after its label, in the order top, left, bottom, right.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.stripNoiseChars("FxB$ord%erM&arg'in((t=")).append(this.top).append(StringDecoder.stripNoiseChars(", l$="));
        sb.append(this.left).append(StringDecoder.stripNoiseChars(", b$=")).append(this.bottom).append(StringDecoder.stripNoiseChars(", r$="));
        // StringFinisher.finish appends right and the closing parenthesis.
        return StringFinisher.finish(sb, this.right, ')');
    }
}
