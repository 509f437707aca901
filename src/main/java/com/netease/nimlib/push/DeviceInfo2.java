/*
 * Serializes basic hardware identifiers into a JSON string: product and device come straight from
 * Build, while manufacturer, brand and model come from DeviceInfo.
 */
package com.netease.nimlib.push;

import app.text.AppUtils;

import android.os.Build;

import com.netease.nimlib.device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo2 {
    public static String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AppUtils.stripNoiseChars("PRO$DUC%T"), Build.PRODUCT);
            jsonObject.put(AppUtils.stripNoiseChars("DEV$ICE"), Build.DEVICE);
            jsonObject.put(AppUtils.stripNoiseChars("MAN$UFA%CTU&RER"), DeviceInfo.getManufacturer());
            jsonObject.put(AppUtils.stripNoiseChars("BRA$ND"), DeviceInfo.getBrand());
            jsonObject.put(AppUtils.stripNoiseChars("MOD$EL"), DeviceInfo.getModel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
