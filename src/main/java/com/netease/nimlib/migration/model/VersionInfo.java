/*
 * Holds version data for migration: terminal, SDK version, database version, app version and
 * message count, moved to and from JSON. One constructor parses a JSON string, and the other fills
 * in local values plus a caller-supplied count. toJsonString writes under the same decoded keys
 * the parsing constructor reads, so its output parses back into equal fields. isInvalid flags data
 * with any required field at its zero or empty value.
 */
package com.netease.nimlib.migration.model;

import app.text.AppUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

// 版本信息
public class VersionInfo {
    // 终端
    private int terminal;
    // sdk版本
    private String sdkVersion;
    // 数据库版本
    private int dbVersion;
    // 应用版本
    private String appVersion;
    // 消息总数
    private int messageCount;

    public VersionInfo(String jsonStr) {
        // Unparseable text returns early with every field at 0 or null, which isInvalid reports as
        // invalid.
        JSONObject jsonObject = JsonUtil.parse(jsonStr);
        if (jsonObject == null) {
            return;
        }
        // The opt getters give 0 or an empty string for a missing key instead of throwing. For
        // example, JSON without the count key yields messageCount 0.
        terminal = jsonObject.optInt(AppUtils.decode("ter$min%al"));
        sdkVersion = jsonObject.optString(AppUtils.decode("sdk$_ve%rsi&on"));
        dbVersion = jsonObject.optInt(AppUtils.decode("db_$ver%sio&n"));
        appVersion = jsonObject.optString(AppUtils.decode("app$_ve%rsi&on"));
        messageCount = jsonObject.optInt(AppUtils.decode("mes$sag%e_c&oun't"));
    }

    public VersionInfo(int msgCount) {
        terminal = 1;
        sdkVersion = AppUtils.decode("9.1$6.9%00");
        dbVersion = 31;
        messageCount = msgCount;
        Context context = NimClient.getContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the package lookup throws, appVersion stays null and toJsonString leaves it out.
            appVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * appVersion is not checked. Since messageCount must be non-zero, new VersionInfo(0) is always
     * invalid.
     */
    public boolean isInvalid() {
        return terminal == 0
                || TextUtils.isEmpty(sdkVersion)
                || dbVersion == 0
                || messageCount == 0;
    }

    public String toJsonString() {
         JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AppUtils.decode("ter$min%al"), terminal);
            jsonObject.put(AppUtils.decode("sdk$_ve%rsi&on"), sdkVersion);
            jsonObject.put(AppUtils.decode("db_$ver%sio&n"), dbVersion);
            // Any empty app version is omitted rather than written as an empty value.
            if (!TextUtils.isEmpty(appVersion)) {
                jsonObject.put(AppUtils.decode("app$_ve%rsi&on"), appVersion);
            }
            jsonObject.put(AppUtils.decode("mes$sag%e_c&oun't"), messageCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }

    public int getMessageCount() {
        return messageCount;
    }
}
