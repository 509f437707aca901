package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.NimClient;

/**
 * Core settings the server's A/B tests give the SDK, kept in the app's preferences so they hold
 * between runs: flags, numbers and times under fixed keys.
 */
public final class CoreConfig {
    private static final String PREFS = "NIMSDK_CoreConfig";
    private static final String KEY_BIZ_FLAG = "biz_flag";
    private static final String KEY_BIZ_DEBUG_FLAG = "biz_debug_flag";
    private static final String KEY_BIZ_LONG_VALUE = "biz_long_value";
    private static final String KEY_BIZ_LONG_VALUE_ALT = "biz_long_value_alt";
    private static final String KEY_BIZ_TIMEOUT = "biz_timeout";
    private static final String KEY_BIZ_TIME = "biz_time";
    private static final String KEY_LAST_TEST_TIME = "last_test_time";
    private static final String KEY_DAILY_TEST = "daily_test";

    private CoreConfig() {
    }

    public static SharedPreferences getPreferences() {
        return NimClient.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Turns the business flag on or off; the time of the change is kept with it. */
    public static void setBizFlag(boolean value) {
        getPreferences().edit().putBoolean(KEY_BIZ_FLAG, value).putLong(KEY_BIZ_TIME, System.currentTimeMillis()).apply();
    }

    /** True once the business flag has been set, whatever its value. */
    public static boolean isBizInitialized() {
        return getPreferences().contains(KEY_BIZ_FLAG);
    }

    public static boolean isBizFlag() {
        return getPreferences().getBoolean(KEY_BIZ_FLAG, false);
    }

    public static void setBizDebugFlag(boolean value) {
        getPreferences().edit().putBoolean(KEY_BIZ_DEBUG_FLAG, value).apply();
    }

    public static boolean isBizDebugFlag() {
        return getPreferences().getBoolean(KEY_BIZ_DEBUG_FLAG, false);
    }

    public static void setBizLongValue(long value) {
        getPreferences().edit().putLong(KEY_BIZ_LONG_VALUE, value).apply();
    }

    /** The stored value, or the default when none is stored. */
    public static long getBizLongValue(long defaultValue) {
        return getPreferences().getLong(KEY_BIZ_LONG_VALUE, defaultValue);
    }

    public static void setBizLongValueAlt(long value) {
        getPreferences().edit().putLong(KEY_BIZ_LONG_VALUE_ALT, value).apply();
    }

    /** The second stored value, or the default when none is stored. */
    public static long getBizLongValueLookup(long defaultValue) {
        return getPreferences().getLong(KEY_BIZ_LONG_VALUE_ALT, defaultValue);
    }

    public static void setBizTimeout(long value) {
        getPreferences().edit().putLong(KEY_BIZ_TIMEOUT, value).apply();
    }

    /** When the business flag was last set; 0 before that. */
    public static long getBizTimeValue() {
        return getPreferences().getLong(KEY_BIZ_TIME, 0L);
    }

    public static long getLastTestTime() {
        return getPreferences().getLong(KEY_LAST_TEST_TIME, 0L);
    }

    public static void setLastTestTime(long time) {
        getPreferences().edit().putLong(KEY_LAST_TEST_TIME, time).apply();
    }

    /** Whether the experiment config is pulled at most once a day. */
    public static boolean isDailyTestEnabled() {
        return getPreferences().getBoolean(KEY_DAILY_TEST, true);
    }
}
