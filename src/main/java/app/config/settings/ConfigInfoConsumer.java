/*
 * Callback that receives a ConfigInfo; ConfigService.setListener takes one as its listener.
 */
package app.config.settings;

import app.config.info.ConfigInfo;

public interface ConfigInfoConsumer {
    void accept(ConfigInfo configInfo);
}
