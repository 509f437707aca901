/*
 * Holds four boolean switches (location, wifi, ipc, self-kill) that both the SDK-side and UI-side
 * configs share, and converts them to and from a four-field comma-separated string with one flag
 * string per switch. toConfigString writes the fields in a fixed order and loadFrom reads them
 * back by index in that same order, so the two must change together. Subclasses supply only the
 * config name, which becomes part of the log tag used by every log line here.
 */
package com.netease.nimlib.config;

import app.text.AppUtils;

import text.TextHelper;

import app.handlers.LogFormat.LogMessages;

import android.text.TextUtils;

import unnamed.FragmentedMp4Factory;

/**
 * 基础配置
 */
abstract class BaseConfig {

    /**
     * Defaults hold until a subclass or loadFrom overwrites them: location starts off and the
     * other three switches start on.
     */
    boolean locationEnabled = false;

    boolean wifiEnabled = true;

    boolean ipcEnabled = true;

    boolean selfKillEnabled = true;

    public BaseConfig() {
    }

    public abstract String getConfigName();

    public boolean isIpcEnabled() {
        return ipcEnabled;
    }

    @Override
    public String toString() {
        return LogMessages.buildMessage(new StringBuilder().append(AppUtils.stripNoiseChars("sdk$ co%nfi&g=[")), toConfigString(), "]");
    }

    public String toConfigString() {
        StringBuilder sb = new StringBuilder();
        // Field order here (location, wifi, ipc, self-kill) must match the array indexes loadFrom
        // reads. The last field is appended without a trailing separator.
        FragmentedMp4Factory.appendTwoStrings(sb, boolToString(locationEnabled), ",");
        FragmentedMp4Factory.appendTwoStrings(sb, boolToString(wifiEnabled), ",");
        FragmentedMp4Factory.appendTwoStrings(sb, boolToString(ipcEnabled), ",");
        sb.append(boolToString(selfKillEnabled));
        return sb.toString();
    }

    public void loadFrom(String configStr, String source) {
        // Null or empty input is only logged, and all four switches keep their current values.
        if (TextUtils.isEmpty(configStr)) {
            com.netease.nimlib.log.facade.LogProxy.logVerbose(getLogTag(), AppUtils.stripNoiseChars("rea$d s%dk &con\'fig( fr)om ") + source + AppUtils.stripNoiseChars(", b$ut %get& nu\'ll"));
            return;
        }
        String[] arr = configStr.split(AppUtils.stripNoiseChars(","));
        // Exactly four fields are required. Any other count, such as a string with an extra
        // trailing field, leaves every switch unchanged and logs nothing.
        if (arr.length == 4) {
            locationEnabled = parseBoolean(arr[0]);
            wifiEnabled = parseBoolean(arr[1]);
            ipcEnabled = parseBoolean(arr[2]);
            selfKillEnabled = parseBoolean(arr[3]);
            String tag = getLogTag();
            StringBuilder sb = new StringBuilder();
            TextHelper.appendEncodedPair("rea$d s%dk &con\'fig( fr)om ", sb, source, ", ");
            com.netease.nimlib.log.facade.LogProxy.logVerbose(tag, sb.append(toString()).toString());
        }
    }

    public String getLogTag() {
        return new StringBuilder().append(AppUtils.stripNoiseChars("sdk$_co%nfi&g_")).append(getConfigName()).toString();
    }

    private boolean parseBoolean(String s) {
        // Every value except the exact false flag parses as true, including unexpected text or a
        // field padded with spaces.
        return !AppUtils.stripNoiseChars("0").equals(s);
    }

    private String boolToString(boolean b) {
        return b ? AppUtils.stripNoiseChars("1") : AppUtils.stripNoiseChars("0");
    }
}
