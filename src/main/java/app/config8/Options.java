/*
 * Carries a client session's settings as public, mutable fields, plus the callback that receives
 * the activation answer. It also has a nested Builder whose constructor fills in its own defaults.
 * Nothing here checks or copies values, so whatever a caller writes into a field is exactly what
 * any later reader sees.
 */
package app.config8;

import android.app.Activity;
import android.content.Context;
import app.config.settings.ConfigInfoConsumer;
import app.activation.ActivationResponse;
import app.text.AppUtils;

/**
 * Options declares no constructor or field initializers, so every field starts at the Java default
 * (null or false) until a caller assigns it.
 */
public final class Options {
    public Context context;
    public String appId;
    public String secret;
    public String region;
    public String clientId;
    public String path;
    public String name;
    public String title;
    public String description;
    public boolean enableLog;
    public boolean enableDebug;
    public boolean enableAudio;
    public boolean enableVideo;
    public boolean enableNoise;
    public boolean enableEcho;
    public boolean enableAec;
    public Class<? extends Activity> activityClass;
    /**
     * getResultCallback returns this field unchanged, null included.
     */
    public ResultCallback<ActivationResponse.Data> callback;
    public boolean autoStart;
    public ConfigInfoConsumer config;
    /** The device id and sign-in paths, joined to clientId as the install path joins appId. */
    public String didPath;
    public String signInPath;

    /** The callback that hears the device id answer, under the name the install tracker reads. */
    public ResultCallback<ActivationResponse.Data> getResultCallback() {
        return callback;
    }

    /**
     * Builder keeps its own separately named fields rather than the Options ones; lockedFlag and
     * clientText are final, so only this constructor can set them.
     */
    public static final class Builder {
        public final boolean lockedFlag;
        public final String clientText;
        public String titleText;
        public String summaryText;
        public String tokenText;
        public String pathText;
        public String nameText;
        public String regionText;
        public String secretText;
        /**
         * enableFlagA and enableFlagB stay false, while the constructor sets enableFlagC and
         * enableFlagD to true.
         */
        public boolean enableFlagA;
        public boolean enableFlagB;
        public boolean enableFlagC;
        public boolean enableFlagD;
        public ResultCallback<ActivationResponse.Data> callback;

        public Builder() {
            this.enableFlagC = true;
            this.enableFlagD = true;
            this.titleText = AppUtils.stripNoiseChars("");
            this.summaryText = AppUtils.stripNoiseChars("");
            this.regionText = AppUtils.stripNoiseChars("");
            this.secretText = AppUtils.stripNoiseChars("");
            AppUtils.stripNoiseChars("");
            AppUtils.stripNoiseChars("");
            // lockedFlag is final, so it must be assigned exactly once here, and it is always
            // true.
            this.lockedFlag = true;
            this.clientText = AppUtils.stripNoiseChars("");
            this.tokenText = AppUtils.stripNoiseChars("");
            this.pathText = AppUtils.stripNoiseChars("");
            this.nameText = AppUtils.stripNoiseChars("");
        }
    }
}
