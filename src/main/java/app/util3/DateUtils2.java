/*
 * Holds SimpleDateFormat instances built once in the static initializer with the device's default
 * locale, and compares timestamps by their dayFormat text.
 */
package app.util3;

import strings.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {

    /**
     * The only formatter this class keeps in a field; isSameDay formats both timestamps with it.
     */
    public static final SimpleDateFormat dayFormat;

    static {
        SimpleDateFormat monthFormat = new SimpleDateFormat(AppUtils.stripNoiseChars("MM"), Locale.getDefault());
        SimpleDateFormat dayFormat1 = new SimpleDateFormat(AppUtils.stripNoiseChars("dd"), Locale.getDefault());
        new SimpleDateFormat(AppUtils.stripNoiseChars("MM-$dd"), Locale.getDefault());
        dayFormat = new SimpleDateFormat(AppUtils.stripNoiseChars("yyy$y-M%M-d&d"), Locale.getDefault());
        SimpleDateFormat dayDotFormat = new SimpleDateFormat(AppUtils.stripNoiseChars("yyy$y.M%M.d&d"), Locale.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat(AppUtils.stripNoiseChars("yyy$y-M%M-d&d H'H:m(m:s)s"), Locale.getDefault());
        new SimpleDateFormat(AppUtils.stripNoiseChars("yyy$y-M%M-d&d H'H:m(m:s)s.S*SS"), Locale.getDefault());
        SimpleDateFormat minuteFormat = new SimpleDateFormat(AppUtils.stripNoiseChars("yyy$y-M%M-d&d H'H:m(m"), Locale.getDefault());
        new SimpleDateFormat(AppUtils.stripNoiseChars("HH:$mm"), Locale.getDefault());
        new SimpleDateFormat(AppUtils.stripNoiseChars("MM-$dd %HH:&mm"), Locale.getDefault());
    }

    /**
     * 判断两个时间戳是否在同一天
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @return 是否在同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Two timestamps count as the same day when their formatted strings are equal, so the
        // result follows the JVM's default time zone. For example, two instants a minute apart on
        // either side of local midnight give different strings and return false.
        return dayFormat.format(new Date(time1)).equals(dayFormat.format(new Date(time2)));
    }
}
