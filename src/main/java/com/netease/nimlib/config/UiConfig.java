/*
 * Singleton UI-side config that fills the shared switches from an LBS response string via
 * BaseConfig.loadFrom. It logs the source with the same string SdkConfig returns as its config
 * name.
 */
package com.netease.nimlib.config;

import app.text.AppUtils;

/**
 * 业务配置
 */
public class UiConfig extends BaseConfig {

    @Override
    public String getConfigName() {
        return AppUtils.stripNoiseChars("ui");
    }

    public static UiConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public void parseBoolean(String lbsResponse) {
        // Malformed input leaves the values unchanged, because loadFrom rejects it.
        loadFrom(lbsResponse, AppUtils.stripNoiseChars("pus$h"));
    }

    public static class InstanceHolder {
        private static final UiConfig instance = new UiConfig();

        public static UiConfig getInstance() {
            return instance;
        }
    }

}
