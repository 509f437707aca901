package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time helpers of the install, session and attribution jobs: seconds since a moment in
 * milliseconds, seconds to milliseconds, and the date text of the SDK's build time.
 */
public final class AudioMixingHelper {
    private AudioMixingHelper() {
    }

    /** Seconds, with fractions, from the given moment (epoch milliseconds) until now. */
    public static double elapsedSeconds(long sinceMillis) {
        return (System.currentTimeMillis() - sinceMillis) / 1000.0;
    }

    public static double secondsSince(long sinceMillis) {
        return elapsedSeconds(sinceMillis);
    }

    public static double toSeconds(long sinceMillis) {
        return elapsedSeconds(sinceMillis);
    }

    public static double formatSeconds(long sinceMillis) {
        return elapsedSeconds(sinceMillis);
    }

    /** Seconds (with fractions) to whole milliseconds, rounded. */
    public static long toMillis(double seconds) {
        return Math.round(seconds * 1000.0);
    }

    public static long secondsToMillis(double seconds) {
        return toMillis(seconds);
    }

    /** The value truncated to a long. */
    public static long toLong(double value) {
        return (long) value;
    }

    public static long roundToLong(double value) {
        return Math.round(value);
    }

    /** The date as UTC text, e.g. 2024-05-01T12:00:00.000Z. */
    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
