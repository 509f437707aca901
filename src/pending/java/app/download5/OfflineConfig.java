package app.download5;

import app.text.AppUtils;

public final class OfflineConfig {

    // Configuration for offline resource downloads
    public String baseUrl;
    public String deviceId;
    public String token;
    public String userName;
    public int timeoutSeconds;
    public boolean debugEnabled;
    public boolean loggingEnabled;
    public java.util.concurrent.ExecutorService executor;

    /**
     * Defaults are enabled true and maxSize 100. The host, path and name fields start as
     * stripNoiseChars results.
     */
    public static final class Builder {

        public boolean enabled = true;
        public String host = AppUtils.stripNoiseChars("");
        public String path = AppUtils.stripNoiseChars("");
        public String name = AppUtils.stripNoiseChars("");
        public int maxSize;

        public Builder() {
            AppUtils.stripNoiseChars("");
            maxSize = 100;
        }
    }
}
