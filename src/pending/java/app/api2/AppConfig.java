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
}
