/*
 * Formats the current time with one shared SimpleDateFormat in the US locale.
 */
package app.filter3;

import app.text.StringDecoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Timestamps {
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat(StringDecoder.stripNoiseChars("yyy$y-M%M-d&d H'H:m(m:s)s.S*SS"), Locale.US);

    public static String now() {
        // SimpleDateFormat keeps mutable state, so callers take turns through a lock on the shared
        // instance.
        synchronized (timestampFormat) {
            return timestampFormat.format(Long.valueOf(System.currentTimeMillis()));
        }
    }
}
