package com.netease.nimlib.biz;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Describes the app to the server: its package, version name and version code, as JSON. */
public final class BizHelper {
    private BizHelper() {
    }

    public static String getBizInfo(Context context) {
        JSONObject json = new JSONObject();
        if (context == null) {
            return json.toString();
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("package", context.getPackageName());
            json.put("version_name", info.versionName);
            json.put("version_code", info.versionCode);
        } catch (Exception e) {
            try {
                json.put("package", context.getPackageName());
            } catch (JSONException ignored) {
                // a string value never fails
            }
        }
        return json.toString();
    }
}
