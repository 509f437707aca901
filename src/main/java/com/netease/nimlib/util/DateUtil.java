/*
 * Static helpers for clocks, date formatting and chat-style time labels. Results depend on the
 * device default time zone and locale through Calendar.getInstance and SimpleDateFormat.
 * parseHttpDate is the exception, since it parses with Locale.ENGLISH. formatChatTime is the main
 * composite: it buckets a timestamp against local midnights, uses isSameWeek and getWeekdayName
 * for older dates, and uses formatPeriodTime for a short form of today's times. Each method builds
 * its own SimpleDateFormat and Calendar objects, so no formatter state is shared between threads.
 */
package com.netease.nimlib.util;

import app.camera.impl.LongAppender;

import strings.StringFormatter;

import analytics.params.FileStringUtils;

import text.AppUtils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public interface Callback2<T> {
        void onResult(T paramT);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    // Other names the callers use for currentTimeMillis.
    public static long now() {
        return currentTimeMillis();
    }

    public static long nowMillis() {
        return currentTimeMillis();
    }

    public static long currentTime() {
        return currentTimeMillis();
    }

    /** Milliseconds since boot (SystemClock.elapsedRealtime), for durations. */
    public static long elapsedTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public static String getCurrentDateTime() {
        return new SimpleDateFormat(AppUtils.stripNoiseChars("yyy$y-M%M-d&d H'H:m(m:s)s"), Locale.getDefault()).format(new Date());
    }

    /**
     * Truncates milliseconds since the epoch to whole seconds, then narrows to int, whose range
     * limits how large the result can get.
     */
    public static int getCurrentSeconds() {
        long l = getNowMillis();
        return (int)(l / 1000L);
    }

    public static long getNowMillis() {
        Date date = new Date();
        long l = date.getTime();
        return l;
    }

    public static String formatDate(long paramLong) {
        return formatDateWithPattern(paramLong, AppUtils.stripNoiseChars("yyy$yMM%dd"));
    }

    /**
     * The pattern is applied in the device default locale and time zone.
     */
    public static String formatDateWithPattern(long paramLong, String paramString) {
        Date localDate = new Date(paramLong);
        return new SimpleDateFormat(paramString, Locale.getDefault()).format(localDate);
    }

    /**
     * Calendar.DAY_OF_WEEK (field 7) runs from 1 for Sunday to 7 for Saturday, so subtracting 1
     * gives an index from 0 to 6, with Sunday's label first.
     */
    public static String getWeekdayName(Date paramDate) {
        String[] arrayOfString = new String[] { AppUtils.stripNoiseChars("\u661f\u671F\u65E5"), AppUtils.stripNoiseChars("\u661F\u671F\u4E00"), AppUtils.stripNoiseChars("\u661F\u671F\u4E8C"), AppUtils.stripNoiseChars("\u661F\u671F\u4E09"), AppUtils.stripNoiseChars("\u661F\u671F\u56DB"), AppUtils.stripNoiseChars("\u661F\u671F\u4E94"), AppUtils.stripNoiseChars("\u661F\u671F\u516D") };
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        return arrayOfString[(localCalendar.get(7) - 1)];
    }

    /**
     * Produces a day label plus a time. The label comes from comparing the timestamp with local
     * midnight today and the two midnights before it: today covers anything at or after today's
     * midnight, including future times, then yesterday, then the day before. Earlier dates get a
     * weekday name when isSameWeek holds against now, and a full date otherwise. When paramBoolean
     * is true, only one part is returned: formatPeriodTime for today, otherwise the day label
     * alone.
     */
    public static String formatChatTime(long paramLong, boolean paramBoolean) {
        AppUtils.stripNoiseChars("");
        AppUtils.stripNoiseChars("");
        Date localDate1 = new Date(paramLong);
        Date localDate2 = new Date();
        Calendar localCalendar = Calendar.getInstance();
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this calendar
        // becomes local midnight at the start of today.
        localCalendar.set(11, 0);
        localCalendar.set(12, 0);
        localCalendar.set(13, 0);
        localCalendar.set(14, 0);
        Date localDate3 = localCalendar.getTime();
        // Yesterday's midnight and the one before it are fixed 86400000 ms (24 hour) steps back
        // from today's.
        Date localDate4 = new Date(localDate3.getTime() - 86400000L);
        Date localDate5 = new Date(localDate4.getTime() - 86400000L);
        String str1;
        if (!localDate1.before(localDate3)) {
            str1 = AppUtils.stripNoiseChars("\u4ECA\u5929");
        } else if (!localDate1.before(localDate4)) {
            str1 = AppUtils.stripNoiseChars("\u6628\u5929");
        } else {

            if (!localDate1.before(localDate5)) {
                str1 = AppUtils.stripNoiseChars("\u524D\u5929");
            } else {
                if (isSameWeek(localDate1, localDate2)) {
                    str1 = getWeekdayName(localDate1);
                } else {
                    str1 = new SimpleDateFormat(AppUtils.stripNoiseChars("yyy$y-M%M-d&d"), Locale.getDefault()).format(localDate1);
                }
            }
        }
        String str2 = new SimpleDateFormat(AppUtils.stripNoiseChars("HH:$mm"), Locale.getDefault()).format(localDate1);
        String str3;
        if (paramBoolean) {
            if (!localDate1.before(localDate3)) {
                str3 = formatPeriodTime(localDate1);
            } else {
                str3 = str1;
            }

            return str3;
        } else {
            // Passes a single space as the separator between the day label and the time.
            str3 = LongAppender.join(" ", StringFormatter.builderOf(str1), str2);
            return str3;
        }
    }

    /**
     * Rounds milliseconds to the nearest second by way of tenths: 1450 gives (14 + 5) / 10 = 1,
     * and 1550 gives (15 + 5) / 10 = 2.
     */
    public static long toRoundedSeconds(long paramLong) {
        return (paramLong / 100L + 5L) / 10L;
    }

    /**
     * Only values 0 through 9 get the constant prefix; all other values, including negatives, go
     * to FileStringUtils.appendTranslatedInt.
     */
    public static String padTwoDigits(int paramInt) {
        if ((paramInt >= 0) && (paramInt < 10)) {
            return AppUtils.stripNoiseChars("0") + Integer.toString(paramInt);
        }
        return FileStringUtils.appendTranslatedInt("", new StringBuilder(), paramInt);
    }

    /**
     * Picks a period label from HOUR_OF_DAY (field 11). Hours 0-4 and 5-11 use the first
     * formatter, hours 12-17 and 18-23 use the second, and each range has its own label prefix.
     */
    public static String formatPeriodTime(Date paramDate) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        String str1;
        SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat(AppUtils.stripNoiseChars("KK:$mm"), Locale.getDefault());
        SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat(AppUtils.stripNoiseChars("hh:$mm"), Locale.getDefault());
        int i = localCalendar.get(11);
        if ((i >= 0) && (i < 5)) {
            str1 = AppUtils.stripNoiseChars("\u51CC\u6668 ") + localSimpleDateFormat1.format(paramDate);
        } else if ((i >= 5) && (i < 12)) {
            str1 = AppUtils.stripNoiseChars("\u4E0A\u5348 ") + localSimpleDateFormat1.format(paramDate);
        } else if ((i >= 12) && (i < 18)) {
            str1 = AppUtils.stripNoiseChars("\u4E0B\u5348 ") + localSimpleDateFormat2.format(paramDate);
        } else if ((i >= 18) && (i < 24)) {
            str1 = AppUtils.stripNoiseChars("\u665A\u4E0A ") + localSimpleDateFormat2.format(paramDate);
        } else {
            str1 = AppUtils.stripNoiseChars("");
        }
        return str1;
    }

    /**
     * Compares YEAR (field 1) and WEEK_OF_YEAR (field 3). Week numbers are compared across a year
     * boundary only when the earlier-year date is in December (MONTH value 11). This covers
     * late-December days that Calendar may place in week 1 of the next year, alongside
     * early-January days of that week.
     */
    public static boolean isSameWeek(Date paramDate1, Date paramDate2) {
        boolean bool = false;
        Calendar localCalendar1 = Calendar.getInstance();
        Calendar localCalendar2 = Calendar.getInstance();
        localCalendar1.setTime(paramDate1);
        localCalendar2.setTime(paramDate2);
        int i = localCalendar1.get(1) - localCalendar2.get(1);
        if (0 == i) {
            if (localCalendar1.get(3) == localCalendar2.get(3)) {
                bool = true;
            }
        }
        else if ((1 == i) && (11 == localCalendar2.get(2))) {
            if (localCalendar1.get(3) == localCalendar2.get(3)) {
                bool = true;
            }
        } else if ((-1 == i) && (11 == localCalendar1.get(2)) && (localCalendar1.get(3) == localCalendar2.get(3))) {
            bool = true;
        }
        return bool;
    }

    /**
     * Formats a count of seconds. Zero or negative input returns a fixed constant. Under an hour
     * the result is minutes and seconds: 125 gives 2 and 5. From an hour up it is hours, minutes
     * and seconds: 3725 gives 62 minutes, then 1 hour and 2 minutes, and 3725 - 3600 - 120 = 5
     * seconds. Above 99 hours a fixed capped constant is returned.
     */
    public static String formatDuration(int duration) {
        if (duration <= 0) {
            return AppUtils.stripNoiseChars("00:$00");
        }
        String duration_str;
        int minutes = duration / 60;
        if (minutes < 60) {
            int seconds = duration % 60;
            duration_str = padTwoDigits(minutes) + AppUtils.stripNoiseChars(":") + padTwoDigits(seconds);
        } else {
            int hours = minutes / 60;
            if (hours > 99)
                return AppUtils.stripNoiseChars("99:$59:%59");
            minutes %= 60;
            int seconds = duration - hours * 3600 - minutes * 60;
            duration_str = padTwoDigits(hours) +
                    AppUtils.stripNoiseChars(":") + padTwoDigits(minutes) +
                    AppUtils.stripNoiseChars(":") + padTwoDigits(seconds);
        }
        return duration_str;
    }

    /**
     * Returns paramLong unchanged when the string is empty or cannot be parsed, so callers pass
     * the fallback they want. Parsing is fixed to Locale.ENGLISH so it does not depend on the
     * device language.
     */
    public static long parseHttpDate(String paramString, long paramLong) {
        if (TextUtils.isEmpty(paramString)) {
            return paramLong;
        }
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(AppUtils.stripNoiseChars("EEE$, d%d M&MM 'yyy(y H)H:m*m:s+s z"), Locale.ENGLISH);
        try {
            Date localDate = localSimpleDateFormat.parse(paramString);
            if (localDate != null) {
                paramLong = localDate.getTime();
            }
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return paramLong;
    }
}
