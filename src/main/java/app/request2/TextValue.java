/*
 * An immutable wrapper of one string; the no-argument constructor uses stripNoiseChars applied to
 * an empty string.
 */
package app.request2;

import app.text.StringDecoder;

public final class TextValue {
    public final String text;

    public TextValue() {
        this(StringDecoder.stripNoiseChars(""));
    }

    public TextValue(String str) {
        this.text = str;
    }
}
