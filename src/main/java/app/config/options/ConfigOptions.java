/*
 * Immutable holder of three configuration flags and a string parameter map; the map reference is
 * stored as passed, so changes made through the caller's map show here.
 */
package app.config.options;

import java.util.Map;

public final class ConfigOptions {
    public final boolean enabled;
    public final boolean logging;
    public final Map<String, String> params;
    public final boolean sandbox;

    public ConfigOptions(boolean enabled, boolean logging, boolean sandbox, Map<String, String> params) {
        this.enabled = enabled;
        this.logging = logging;
        this.sandbox = sandbox;
        this.params = params;
    }
}
