/*
 * A plain holder that bundles the update prompt, version source, ContextChecker list, AppConfig
 * provider and an on/off flag. UpdateManager fills one instance, and UpdateDelegate reads its
 * handlers.
 */
package app.update3;

import app.api2.AppConfig;
import app.api2.ContextChecker;
import app.api2.Prompt;
import app.api2.Tracker2;

import java.util.ArrayList;

/**
 * 更新控件UI接口、版本接口、更新条件、配置项接口及开关
 */
public final class UpdateConfig {

    public Prompt listener;
    public Tracker2 versionSource;
    public ArrayList<ContextChecker> handlers;
    public AppConfig configProvider;
    public boolean enabled;

    /** {@link #enabled}, as the update checker reads it. */
    public boolean isEnabled() {
        return enabled;
    }
}
