package app.api2;

import app.version.TargetVersion;

/**
 * Read-only view of one app's settings; the interface sets no rules on values.
 */
public interface AppConfig
{
    String getId();
    String getName();
    
    TargetVersion getStore();
    
    long getTimeout();
    
    String getHost();
    String getPath();
    
    /**
     * Exposes an on/off flag for this config.
     */
    boolean isEnable();

    /** {@link #getId}, {@link #getName}, {@link #getHost} and {@link #getPath} under the names the update checker reads. */
    default String getConfigId() {
        return getId();
    }

    default String getConfigName() {
        return getName();
    }

    default String getConfigHost() {
        return getHost();
    }

    default String getConfigPath() {
        return getPath();
    }
}
