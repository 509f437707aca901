package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Times as the chat screens show them. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The time in the pattern. */
    public static String getDateTimeString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Seconds as H:MM:SS, or MM:SS under an hour. */
    public static String secToTime(int seconds) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600;
        int minutes = total % 3600 / 60;
        int secs = total % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** A remaining time in milliseconds as HH:MM:SS. */
    public static String getAlarmTxt(long millis) {
        long total = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
    }

    /**
     * A message time for a list: the clock time today, the relative day for yesterday, else the
     * date (abbreviated: without the clock time).
     */
    public static String getTimeShowString(Context context, long millis, boolean abbreviate) {
        if (DateUtils.isToday(millis)) {
            return getDateTimeString(millis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            CharSequence day = DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS);
            return abbreviate ? day.toString() : day + " " + getDateTimeString(millis, "HH:mm");
        }
        String date = DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE
                | (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? DateUtils.FORMAT_NO_YEAR : DateUtils.FORMAT_SHOW_YEAR));
        return abbreviate ? date : date + " " + getDateTimeString(millis, "HH:mm");
    }
}
