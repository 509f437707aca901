/*
 * An immutable key and value pair whose tag is always set from StringDecoder.stripNoiseChars
 * applied to an empty string.
 */
package app.request2;

import app.text.StringDecoder;

public final class ValueBundle {
    public final String key;
    public final String value;
    public final String tag;

    public ValueBundle(String key, String str) {
        this.key = key;
        this.value = str;
        this.tag = StringDecoder.stripNoiseChars("");
    }
}
