/*
 * Holds offline-download settings as plain public fields that other code reads and writes
 * directly. The nested Builder carries its own default-valued fields: enabled starts true and
 * maxSize starts at 100, while host, path and name start from AppUtils.stripNoiseChars results.
 */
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
    public String ssrPath;
    public String resourcePath;
    // Empty means the app's main process (package name).
    public String processName = "";
    public java.util.concurrent.ExecutorService executor;

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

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
