/*
 * Immutable bundle of nine colour values held as longs, covering primary, dark primary, accent, a
 * two-stop gradient, three text levels and background. equals, hashCode and toString all go
 * through PopContinueRequest for comparing, hashing and formatting each field, and they visit the
 * fields in declaration order. hashCode combines the nine field hashes with the multiply-by-31
 * scheme, so schemes that are equal field by field hash alike as long as PopContinueRequest.hash
 * agrees with its equal.
 */
package app.theme;

import graphics.PopContinueRequest;

import text.StringDecoder;

public final class ColorScheme {

    /**
     * Each colour is a long and is compared, hashed and formatted only through PopContinueRequest.
     */
    public final long primaryColor;

    public final long primaryDarkColor;

    public final long accentColor;

    public final long gradientStartColor;

    public final long gradientEndColor;

    public final long textPrimaryColor;

    public final long textSecondaryColor;

    public final long textTertiaryColor;

    public final long backgroundColor;

    /**
     * Arguments are stored as given, with no range or format check.
     */
    public ColorScheme(
            long primaryColor,
            long primaryDarkColor,
            long accentColor,
            long gradientStartColor,
            long gradientEndColor,
            long textPrimaryColor,
            long textSecondaryColor,
            long textTertiaryColor,
            long backgroundColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        this.accentColor = accentColor;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        this.textPrimaryColor = textPrimaryColor;
        this.textSecondaryColor = textSecondaryColor;
        this.textTertiaryColor = textTertiaryColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorScheme)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        ColorScheme otherColorScheme = (ColorScheme) other;

        long currentPrimaryColor = this.primaryColor;

        long otherPrimaryColor = otherColorScheme.primaryColor;
        // Uses PopContinueRequest.equal rather than ==, so equality follows whatever rule that
        // helper applies to these long values.
        if (!PopContinueRequest.equal(currentPrimaryColor, otherPrimaryColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.primaryDarkColor, otherColorScheme.primaryDarkColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.accentColor, otherColorScheme.accentColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.gradientStartColor, otherColorScheme.gradientStartColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.gradientEndColor, otherColorScheme.gradientEndColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.textPrimaryColor, otherColorScheme.textPrimaryColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.textSecondaryColor, otherColorScheme.textSecondaryColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.textTertiaryColor, otherColorScheme.textTertiaryColor)) {
            return false;
        }

        if (!PopContinueRequest.equal(this.backgroundColor, otherColorScheme.backgroundColor)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starting from the primary colour's hash, each later field does result = result * 31 +
        // hash(field). For example, field hashes of 1 and 2 for the first two fields give 1 * 31 +
        // 2 = 33 before the third is added. Overflow wraps as ordinary int arithmetic.
        int primaryColorHash = PopContinueRequest.hash(this.primaryColor);

        int result = primaryColorHash;
        long primaryDarkColor = this.primaryDarkColor;
        result = (result * 31) + PopContinueRequest.hash(primaryDarkColor);

        long accentColor = this.accentColor;
        result = (result * 31) + PopContinueRequest.hash(accentColor);

        long gradientStartColor = this.gradientStartColor;
        result = (result * 31) + PopContinueRequest.hash(gradientStartColor);

        result = (result * 31) + PopContinueRequest.hash(this.gradientEndColor);

        result = (result * 31) + PopContinueRequest.hash(this.textPrimaryColor);

        result = (result * 31) + PopContinueRequest.hash(this.textSecondaryColor);

        result = (result * 31) + PopContinueRequest.hash(this.textTertiaryColor);

        // The ninth field's term is returned directly instead of being stored.
        return (result * 31) + PopContinueRequest.hash(this.backgroundColor);
    }

    @Override
    public String toString() {
        // Each label is followed by its formatted value, fields in declaration order, and the text
        // ends with a closing parenthesis.
        return StringDecoder.stripNoiseChars("Dat$ing%Col&orS'che(me()pri*mar+y=")
                + PopContinueRequest.format(this.primaryColor)
                + StringDecoder.stripNoiseChars(", c$olo%rPr&ima'ryD(ark)=")
                + PopContinueRequest.format(this.primaryDarkColor)
                + StringDecoder.stripNoiseChars(", c$olo%rAc&cen't=")
                + PopContinueRequest.format(this.accentColor)
                + StringDecoder.stripNoiseChars(", g$rad%ien&tSt'art(=")
                + PopContinueRequest.format(this.gradientStartColor)
                + StringDecoder.stripNoiseChars(", g$rad%ien&tEn'd=")
                + PopContinueRequest.format(this.gradientEndColor)
                + StringDecoder.stripNoiseChars(", t$ext%Pri&mar'y=")
                + PopContinueRequest.format(this.textPrimaryColor)
                + StringDecoder.stripNoiseChars(", t$ext%Sec&ond'ary(=")
                + PopContinueRequest.format(this.textSecondaryColor)
                + StringDecoder.stripNoiseChars(", t$ext%Ter&tia'ry=")
                + PopContinueRequest.format(this.textTertiaryColor)
                + StringDecoder.stripNoiseChars(", b$ack%gro&und'=")
                + PopContinueRequest.format(this.backgroundColor)
                + ')';
    }
}
