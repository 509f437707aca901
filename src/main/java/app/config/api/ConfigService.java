package app.config.api;

import app.config.info.ConfigInfo;
import app.config.settings.ConfigInfoConsumer;

/**
 * Common config source contract; setListener registers the ConfigInfoConsumer that receives
 * ConfigInfo.
 */
public interface ConfigService {
    void refresh();

    /** The info; by default {@link #getConfigInfo()}, the name the Adjust tracker gives it. */
    default ConfigInfo getInfo() {
        return getConfigInfo();
    }

    /** {@link #getInfo()} under the name the Adjust tracker gives it; a source gives one of the two. */
    default ConfigInfo getConfigInfo() {
        throw new UnsupportedOperationException(getClass().getName() + " gives no config info");
    }

    void setListener(ConfigInfoConsumer callback);
}
