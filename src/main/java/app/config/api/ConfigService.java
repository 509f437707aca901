/*
 * Contract for a config source: refresh it, read its current ConfigInfo, and register a
 * ConfigInfoConsumer as callback.
 */
package app.config.api;

import app.config.info.ConfigInfo;
import app.config.settings.ConfigInfoConsumer;

public interface ConfigService {
    void refresh();

    ConfigInfo getInfo();

    void setListener(ConfigInfoConsumer callback);
}
