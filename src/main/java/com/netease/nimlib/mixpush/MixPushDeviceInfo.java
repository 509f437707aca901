/*
 * Builds a JSON string describing the device: build product and device, plus manufacturer, brand
 * and model from DeviceInfo2. It adds the result of PlatformSupport.isFrameworkSupported for type
 * 11, the number MixPushManager uses for its honor channel, when a Context is available, and a
 * Google Play services flag from FcmHelper when isNeedGms is true.
 */
package com.netease.nimlib.mixpush;

import app.text.AppUtils;

import android.content.Context;
import android.os.Build;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.mixpush.fcm.FcmHelper;
import com.netease.nimlib.mixpush.platform.PlatformSupport;

import org.json.JSONObject;

public final class MixPushDeviceInfo {

    public static final String buildDeviceInfo(boolean isNeedGms){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AppUtils.stripNoiseChars("PRO$DUC%T"), Build.PRODUCT);
            jsonObject.put(AppUtils.stripNoiseChars("DEV$ICE"), Build.DEVICE);
            jsonObject.put(AppUtils.stripNoiseChars("MAN$UFA%CTU&RER"), com.netease.nimlib.device.DeviceInfo2.getManufacturer());
            jsonObject.put(AppUtils.stripNoiseChars("BRA$ND"), com.netease.nimlib.device.DeviceInfo2.getBrand());
            jsonObject.put(AppUtils.stripNoiseChars("MOD$EL"), com.netease.nimlib.device.DeviceInfo2.getModel());
            // MixPushManager.getContext falls back to NimClient's app context. If both are null,
            // the framework flag is left out.
            Context appContext = MixPushManager.getContext();
            if (appContext != null) {
                boolean support = PlatformSupport.isFrameworkSupported(appContext, 11);
                jsonObject.put(AppUtils.stripNoiseChars("IS_$SUP%POR&T_H'ONO(R"), support);
            }
            if (isNeedGms) {
                jsonObject.put(AppUtils.stripNoiseChars("GOO$GLE%_PL&AY_'SER(VIC)E"), FcmHelper.isGooglePlayServiceAvailable());
            }
        }catch (Throwable throwable){
            Logger.error(AppUtils.stripNoiseChars("mak$e d%evi&ce 'inf(o f)ail*ed,+ th,row-abl.e=") + throwable);
        }

        return jsonObject.toString();

    }
}
