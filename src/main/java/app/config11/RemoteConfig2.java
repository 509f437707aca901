/*
 * Exposes remote update settings as an AppConfig. Every getter fetches a config section through
 * ComposeBridge.config with ConfigManager.bz and a section name passed through
 * AppUtils.stripNoiseChars, then reads one key from that section with a fixed fallback. Two
 * section names are used: one for the string, long and boolean values, and another for the on/off
 * flag and the TargetVersion data. No value is held in this class, so each call looks the section
 * up again. toString joins all the values into one brace-wrapped text with one line per setting.
 */
package app.config11;

import app.camera.impl.ComposeBridge;
import app.settings2.Preferences;
import app.api2.AppConfig;
import analytics.params.FileStringUtils;
import app.text.AppUtils;
import app.version.TargetVersion;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

/**
 * 版本相关的控制参数
 */
public final class RemoteConfig2 implements AppConfig {

    @Override
    public long getTimeout() {
        return ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")).n(AppUtils.stripNoiseChars("ver$sio%n_c&ode"), 0L);
    }

    @Override
    public String getHost() {
        // The section and the key are handed to Preferences.PreferenceDefaults.getStringOrEmpty
        // rather than read directly. getPath, getId, getName, getTitle and getDescription use the
        // same helper, each with its own key.
        return Preferences.PreferenceDefaults.getStringOrEmpty(ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")), AppUtils.stripNoiseChars("dow$nlo%ad_&url"));
    }

    @Override
    public String getPath() {
        return Preferences.PreferenceDefaults.getStringOrEmpty(ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")), AppUtils.stripNoiseChars("ver$sio%n_n&ame"));
    }

    @Override
    public String getId() {
        return Preferences.PreferenceDefaults.getStringOrEmpty(ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")), AppUtils.stripNoiseChars("pac$kag%e_n&ame"));
    }

    @Override
    public String getName() {
        return Preferences.PreferenceDefaults.getStringOrEmpty(ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")), AppUtils.stripNoiseChars("gp_$lin%k"));
    }

    /**
     * getTitle and getDescription are static and not part of AppConfig, so they can be read
     * without an instance; toString calls them the same way.
     */
    public static String getTitle() {
        return Preferences.PreferenceDefaults.getStringOrEmpty(ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")), AppUtils.stripNoiseChars("tit$le"));
    }

    public static String getDescription() {
        return Preferences.PreferenceDefaults.getStringOrEmpty(ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")), AppUtils.stripNoiseChars("des$cri%pti&on"));
    }

    @Override
    public boolean isEnable() {
        // The flag is enabled only when the stored int equals exactly 1. A missing key reads as 0,
        // and any other number, such as 2, also gives false.
        return ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("swi$tch")).getInt(AppUtils.stripNoiseChars("ena$ble"), 0) == 1;
    }

    /**
     * Reads from the same section as isEnable and passes a new TargetVersion along with the class
     * and key. On its own, that object has an empty list and zero bounds, so its supports method
     * accepts only version code 0.
     */
    @Override
    public TargetVersion getStore() {
        return ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("swi$tch")).b5(TargetVersion.class, AppUtils.stripNoiseChars("tar$get%_ve&rsi'on"), new TargetVersion());
    }

    /**
     * Static like getTitle. The value is read with getBoolean and a default of false, so an absent
     * flag means no forced update.
     */
    public static boolean isForceUpdate() {
        return ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")).getBoolean(AppUtils.stripNoiseChars("for$ce_%upd&ate"), false);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // FileStringUtils.appendTranslatedAndReset receives the opening brace and the builder, and
        // the chain built from its return value is turned into a String and appended to builder.
        // The rest adds one key=value line per setting, each ending in a newline. One value is
        // read inline from the first section because this class has no getter for it.
        return builder.append(FileStringUtils.appendTranslatedAndReset("{", builder)
                .append(AppUtils.stripNoiseChars("ena$ble%=")).append(isEnable()).append('\n').toString())
                .append(AppUtils.stripNoiseChars("tar$get%_ve&rsi'on=") + getStore() + "\n")
                .append(AppUtils.stripNoiseChars("ver$sio%n_n&ame'=") + getPath() + "\n")
                .append(AppUtils.stripNoiseChars("ver$sio%n_c&ode'=") + getTimeout() + "\n")
                .append(AppUtils.stripNoiseChars("des$cri%pti&on=") + getDescription() + "\n")
                .append(AppUtils.stripNoiseChars("ban$ner%_ur&l=") + Preferences.PreferenceDefaults.getStringOrEmpty(ComposeBridge.config("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("con$fig")), AppUtils.stripNoiseChars("ban$ner%_ur&l")) + "\n")
                .append(AppUtils.stripNoiseChars("dow$nlo%ad_&url'=") + getHost() + "\n")
                .append(AppUtils.stripNoiseChars("tit$le=") + getTitle() + "\n")
                .append(AppUtils.stripNoiseChars("gp_$lin%k=") + getName() + "\n")
                .append(AppUtils.stripNoiseChars("for$ce_%upd&ate'=") + isForceUpdate() + "\n")
                .append(AppUtils.stripNoiseChars("}")).toString();
    }
}
