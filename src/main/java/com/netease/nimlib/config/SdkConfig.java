/*
 * Singleton SDK-side config that persists its four switches in a SharedPreferences file named per
 * app key. Construction loads the switches from preferences, where every missing key reads as
 * true. applyJson merges booleans from an LBS JSON object. Only when at least one value actually
 * changed does it write all four back and then notify IpcSync. The JSON keys and the preference
 * keys use the same strings for each switch.
 */
package com.netease.nimlib.config;

import app.text.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.NimClient;

import org.json.JSONObject;

/**
 * SDK配置
 */

public class SdkConfig extends BaseConfig {

    private SdkConfig() {
        load();
    }

    public static SdkConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder creates the instance on its first getInstance call. That runs load(), so
     * NimClient's context and app key must already be available by then.
     */
    public static class InstanceHolder {
        private static final SdkConfig instance = new SdkConfig();

        public static SdkConfig getInstance() {
            return instance;
        }
    }

    @Override
    public String getConfigName() {
        return AppUtils.stripNoiseChars("pus$h");
    }

    /**
     * 读取持久化的sdk配置
     */
    private void load() {
        // Missing preference keys read as true. On a fresh install this makes location true,
        // overriding BaseConfig's false default.
        locationEnabled = readLocation();
        wifiEnabled = readWifi();
        ipcEnabled = readIpc();
        selfKillEnabled = readSelfKill();

        com.netease.nimlib.log.facade.LogProxy.logVerbose(getLogTag(), AppUtils.stripNoiseChars("rea$d s%dk &con\'fig( fr)om *SP,+ ") + toString());
    }

    /**
     * 持久化sdk配置
     */
    private void save() {
        saveLocation(locationEnabled);
        saveWifi(wifiEnabled);
        saveIpc(ipcEnabled);
        saveSelfKill(selfKillEnabled);

        com.netease.nimlib.log.facade.LogProxy.logVerbose(getLogTag(), AppUtils.stripNoiseChars("wri$te %sdk& co\'nfi(g t)o S*P, ") + toString());
    }

    public void applyJson(JSONObject lbsCache) {
        // A null object is ignored. Keys absent from the JSON leave their fields unchanged; for
        // example, an object carrying only the location key set to true, while locationEnabled is
        // false, changes just that field and marks the config updated.
        if (lbsCache == null) {
            return;
        }
        boolean updated = false;
        try {
            if (lbsCache.has(AppUtils.stripNoiseChars("loc"))) {
                // getBoolean throws for a value that cannot be read as a boolean, which jumps to
                // the catch.
                boolean newConfig = lbsCache.getBoolean(AppUtils.stripNoiseChars("loc"));
                if (newConfig != locationEnabled) {
                    locationEnabled = newConfig;
                    updated = true;
                }
            }
            if (lbsCache.has(AppUtils.stripNoiseChars("wif$i"))) {
                boolean newConfig = lbsCache.getBoolean(AppUtils.stripNoiseChars("wif$i"));
                if (newConfig != wifiEnabled) {
                    wifiEnabled = newConfig;
                    updated = true;
                }
            }
            if (lbsCache.has(AppUtils.stripNoiseChars("ipc$_ac%k"))) {
                boolean newConfig = lbsCache.getBoolean(AppUtils.stripNoiseChars("ipc$_ac%k"));
                if (newConfig != ipcEnabled) {
                    ipcEnabled = newConfig;
                    updated = true;
                }
            }
            if (lbsCache.has(AppUtils.stripNoiseChars("sel$f_k%ill"))) {
                boolean newConfig = lbsCache.getBoolean(AppUtils.stripNoiseChars("sel$f_k%ill"));
                if (newConfig != selfKillEnabled) {
                    selfKillEnabled = newConfig;
                    updated = true;
                }
            }
        } catch (Throwable e) {
            // On an error the method returns before saving. Fields already assigned earlier in the
            // try block stay changed in memory without being persisted or notified.
            com.netease.nimlib.log.facade.LogProxy.logVerbose(getLogTag(), AppUtils.stripNoiseChars("rea$d s%dk &con\'fig( fr)om *lbs+ er,ror-, e.=") + e.getMessage());
            return;
        }

        com.netease.nimlib.log.facade.LogProxy.logVerbose(getLogTag(), AppUtils.stripNoiseChars("rea$d s%dk &con\'fig( fr)om *lbs+, ") + toString() + AppUtils.stripNoiseChars(", c$han%ged&=") + updated);

        // Writes and notifies only on a real change, so an LBS response that repeats the current
        // values causes no preference writes.
        if (updated) {
            save();
            // The notification is issued after all four preference writes have been submitted.
            com.netease.nimlib.ipc.IpcSync.onSdkConfigChanged();

            com.netease.nimlib.log.facade.LogProxy.logVerbose(getLogTag(), AppUtils.stripNoiseChars("not$ify% sd&k c\'onf(ig )to *UI.+.."));
        }
    }

    private static void saveLocation(boolean locationEnabled) {
        putBool(AppUtils.stripNoiseChars("loc"), locationEnabled);
    }

    private static void saveWifi(boolean wifiEnabled) {
        putBool(AppUtils.stripNoiseChars("wif$i"), wifiEnabled);
    }

    private static void saveIpc(boolean ipcEnabled) {
        putBool(AppUtils.stripNoiseChars("ipc$_ac%k"), ipcEnabled);
    }

    private static void saveSelfKill(boolean selfKillEnabled) {
        putBool(AppUtils.stripNoiseChars("sel$f_k%ill"), selfKillEnabled);
    }

    private static boolean readLocation() {
        return parseBoolean(AppUtils.stripNoiseChars("loc"));
    }

    private static boolean readWifi() {
        return parseBoolean(AppUtils.stripNoiseChars("wif$i"));
    }

    private static boolean readIpc() {
        return parseBoolean(AppUtils.stripNoiseChars("ipc$_ac%k"));
    }

    private static boolean readSelfKill() {
        return parseBoolean(AppUtils.stripNoiseChars("sel$f_k%ill"));
    }

    private static void putBool(String key, boolean value) {
        // Each switch gets its own edit and apply, so one save() issues four separate asynchronous
        // commits.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static boolean parseBoolean(String key) {
        // A missing key defaults to true, which is why a never-saved config reads all switches as
        // enabled.
        return getPrefs().getBoolean(key, true);
    }

    private static SharedPreferences getPrefs() {
        // The file name appends NimClient.getAppKey(), so each app key keeps separate settings. A
        // null context here would fail at getSharedPreferences.
        Context context = NimClient.getContext();
        String name =
                AppUtils.stripNoiseChars("NIM$SDK%_CO&NFI\'G_S(TRA)TEG*Y_") + NimClient.getAppKey();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
