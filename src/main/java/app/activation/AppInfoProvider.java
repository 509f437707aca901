/*
 * Answers SettingsProvider queries from the Options held by AppCore's singleton, which is re-read
 * on each call, so no value is cached here. Each method reads one Options field whose name often
 * differs from the method's: getRegion returns description, getSignature returns name,
 * isForeground returns enableDebug, isLogEnabled returns enableAudio, and so on. String getters
 * fall back to a decoded default when either Options or the field is null; boolean getters return
 * false when Options is null.
 */
package app.activation;

import app.config.settings.SettingsProvider;
import app.config8.Options;
import app.core3.AppCore;
import app.text.StringDecoder;

/**
 * 应用信息提供者实现。
 */
public final class AppInfoProvider implements SettingsProvider {

    /**
     * 构造用于提供应用信息的实现实例。
     */
    public AppInfoProvider() {
        super();
    }

    @Override
    public String getServerUrl() {

        String retv;
        // The settings reference can be null, so each getter tests it before touching a field.
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if ((options != null)
                && (options.path != null)) {

            retv = options.path;
        } else {

            // Reached when Options or its path is null; all four string getters use this same
            // decoded fallback.
            retv = StringDecoder.decode("");
        }

        return retv;
    }

    @Override
    public String getInstance() {

        String retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if ((options != null)
                && (options.title != null)) {

            retv = options.title;
        } else {

            retv = StringDecoder.decode("");
        }

        return retv;
    }

    @Override
    public String getRegion() {

        String retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        // The region comes from the description field.
        if ((options != null)
                && (options.description != null)) {

            retv = options.description;
        } else {

            retv = StringDecoder.decode("");
        }

        return retv;
    }

    /**
     * Returns the options' name field, or the decoded default.
     */
    @Override
    public String getSignature() {

        String retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if ((options != null)
                && (options.name != null)) {

            retv = options.name;
        } else {

            retv = StringDecoder.decode("");
        }

        return retv;
    }

    /**
     * Reports enableVideo; a missing Options means false, so nothing is treated as enabled before
     * settings exist.
     */
    @Override
    public boolean isEnabled() {

        final boolean retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if (options != null) {

            retv = options.enableVideo;
        } else {

            retv = false;
        }

        return retv;
    }

    /**
     * Reports enableDebug, false when no Options exist.
     */
    @Override
    public boolean isForeground() {

        final boolean retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if (options != null) {

            retv = options.enableDebug;
        } else {

            retv = false;
        }

        return retv;
    }

    /**
     * Reports autoStart, not a field named for test mode.
     */
    @Override
    public boolean isTestMode() {

        final boolean retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if (options != null) {

            retv = options.autoStart;
        } else {

            retv = false;
        }

        return retv;
    }

    /**
     * Reports enableLog, while isLogEnabled below reports enableAudio.
     */
    @Override
    public boolean isRetryEnabled() {

        final boolean retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if (options != null) {

            retv = options.enableLog;
        } else {

            retv = false;
        }

        return retv;
    }

    @Override
    public boolean isLogEnabled() {

        final boolean retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if (options != null) {

            retv = options.enableAudio;
        } else {

            retv = false;
        }

        return retv;
    }

    /**
     * Reports enableAec; isAutoUpdate below reports enableEcho.
     */
    @Override
    public boolean isCached() {

        final boolean retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if (options != null) {

            retv = options.enableAec;
        } else {

            retv = false;
        }

        return retv;
    }

    @Override
    public boolean isAutoUpdate() {

        final boolean retv;
        final Options options = AppCore.Holder.getInstance()
                .settings;
        if (options != null) {

            retv = options.enableEcho;
        } else {

            retv = false;
        }

        return retv;
    }
}
