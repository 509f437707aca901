/*
 * Formats log file entries: a timestamp, description and message joined by separators and ended
 * with CRLF, followed by the stack trace when an exception is given. Timestamps use one shared
 * format built at class load and a one-entry cache, so repeated calls with the same millisecond
 * value reuse the last string.
 */
package com.netease.nimlib.log.c;

import static app.text.AppUtils.stripNoiseChars;

import android.util.Log;

import format.StringFormatter;

import unnamed.FragmentedMp4Factory;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志格式化
 */

class b_2 {

    /**
     * Each fallback in a() tries another locale only when constructing the format with the
     * previous one throws.
     */
    private final static DateFormat a = a();
    /**
     * c, d and the shared Date b form a cache that every new time value mutates, so all callers
     * share this state; a_2 calls it from its single-thread executor.
     */
    private static long c;
    private static String d;
    private final static Date b = new Date();
    private static final DateFormat e = new SimpleDateFormat(
            stripNoiseChars("yyy$yMM%dd"), Locale.getDefault());

    // 输出日志格式化
    public static String a(String des, String timeStr, String msg, Throwable tr) {
        StringBuilder builder = StringFormatter.newBuilder(timeStr);
        FragmentedMp4Factory.appendDecodedPairs(": ", builder, des, ": ", msg);
        // CRLF ends each entry; a trace, when present, gets its own CRLF after it.
        builder.append(stripNoiseChars("\r\n"));
        if (tr != null) {
            FragmentedMp4Factory.appendTwoStrings(builder, a(tr), "\r\n")
                    ;
        }
        return builder.toString();
    }

    // 生成时间格式
    public static DateFormat a() {
        DateFormat usedFormat;
        try {
            usedFormat = new SimpleDateFormat(stripNoiseChars("MM-$dd %HH:&mm:'ss.(SSS) zz*z"), Locale.ENGLISH);
        } catch (Throwable e) {
            try {
                usedFormat = new SimpleDateFormat(stripNoiseChars("MM-$dd %HH:&mm:'ss.(SSS) zz*z"), Locale.US);
            } catch (Throwable e1) {
                try {
                    usedFormat = new SimpleDateFormat(stripNoiseChars("MM-$dd %HH:&mm:'ss.(SSS) zz*z"), Locale.UK);
                } catch (Throwable e2) {
                    // 如果都不行，那么就使用默认的Locale
                    usedFormat = new SimpleDateFormat(stripNoiseChars("MM-$dd %HH:&mm:'ss.(SSS) zz*z"), Locale.getDefault());
                }
            }
        }
        return usedFormat;
    }

    // 将时间格式化成字符串表示
    public static String a(long time) {
        String timeString;
        // An equal millisecond value returns the cached string without formatting again.
        if (time == c) {
            timeString = d;
        } else {
            Date date = b;
            date.setTime(time);
            c = time;
            timeString = a.format(date);
            d = timeString;
        }
        return timeString;
    }

    // 获取可抛异常对应的字符串
    public static String a(Throwable tr) {
        // Host lookup failures are logged as one line rather than a full trace; a null throwable
        // yields an empty string from getStackTraceString.
        if (tr instanceof UnknownHostException) { // UnknownHostException只输出简短信息
            return tr.toString();
        }
        return Log.getStackTraceString(tr);
    }

}
