package app.network.form;

import app.util.AppUtils;

import settings.AppSettings;

public final class AppConfig {
    /**
     * Both fields are resolved once, at class load. A later region change is not reflected in
     * defaultSettingsValue.
     */
    public static final String defaultSettingsValue = ((AppSettings) AppUtils.getImplementation(AppSettings.class)).getRegion();
    public static final AppSettings settings = (AppSettings) AppUtils.getImplementation(AppSettings.class);

    /** defaultSettingsValue under the name the log-upload start-up reads it by (the app id it reports under). */
    public static final String appId = defaultSettingsValue;
}
