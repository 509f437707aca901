/*
 * Holds one shared constant, set once when the class initializes.
 */
package upload;

import text.StringDecoder;

public final class Strings {
    public static final String EMPTY;

    static {
        EMPTY = StringDecoder.stripNoiseChars("");
    }
}
