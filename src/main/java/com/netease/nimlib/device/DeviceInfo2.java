/*
 * Reads the device manufacturer, model and brand from android.os.Build, but first checks the
 * capture config in the client options. When that config exists and turns a field off, the getter
 * writes a verbose log and returns a fixed placeholder string instead of the Build value. When the
 * config is absent, every field is read. Each getter applies the same gate with its own flag.
 */
package com.netease.nimlib.device;

import android.os.Build;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.msg.model.CaptureDeviceInfoConfig;

public class DeviceInfo2 {
    /**
     * 获取厂商名称
     */
    public static String getManufacturer() {
        // The options are read on every call, so a config change takes effect on the next call. A
        // null result from getOptions() would throw here.
        CaptureDeviceInfoConfig captureDeviceInfoConfig = NimClient.getOptions().captureDeviceInfoConfig;
        if (captureDeviceInfoConfig != null) {
            // The flag is only consulted when a config object exists. A null config skips this
            // check and falls through to the Build value.
            if (!captureDeviceInfoConfig.isCaptureManufacturer()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice"), AppUtils.stripNoiseChars("can$cel% ge&tti'ng (man)ufa*ctu+rer,, d-eni.ed /by 0con1fig"));
                return AppUtils.stripNoiseChars("");
            }
        }
        return Build.MANUFACTURER;
    }

    /**
     * 获取设备型号名称
     */
    public static String getModel() {
        CaptureDeviceInfoConfig captureDeviceInfoConfig = NimClient.getOptions().captureDeviceInfoConfig;
        if (captureDeviceInfoConfig != null) {
            if (!captureDeviceInfoConfig.isCaptureModel()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice"), AppUtils.stripNoiseChars("can$cel% ge&tti'ng (mod)el,* de+nie,d b-y c.onf/ig"));
                return AppUtils.stripNoiseChars("");
            }
        }
        return Build.MODEL;
    }

    /**
     * Applies the same gate as the other two getters, using the brand flag.
     */
    public static String getBrand() {
        CaptureDeviceInfoConfig captureDeviceInfoConfig = NimClient.getOptions().captureDeviceInfoConfig;
        if (captureDeviceInfoConfig != null) {
            if (!captureDeviceInfoConfig.isCaptureBrand()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice"), AppUtils.stripNoiseChars("can$cel% ge&tti'ng (bra)nd,* de+nie,d b-y c.onf/ig"));
                return AppUtils.stripNoiseChars("");
            }
        }
        return Build.BRAND;
    }
}
