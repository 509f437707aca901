/*
 * Callback that receives a ConfigOptions value when a configuration change is reported to it.
 */
package app.config.listener;

import app.config.options.ConfigOptions;

public interface ConfigListener {
    void onConfigChanged(ConfigOptions configOptions);
}
