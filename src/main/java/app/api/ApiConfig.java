package app.api;

/**
 * A read-only settings source. The timeout is given in seconds, not milliseconds.
 */
public interface ApiConfig {
    String getApiKey();

    String getAppName();

    String getBaseUrl();

    String getDeviceId();

    /** The device id (given as {@link #getApiKey}) under the name the payment reports read it by. */
    default String clientId() {
        return getApiKey();
    }

    /** The session id (given as {@link #getEndpoint}), as the client's stable identifier that the report buckets are drawn from. */
    default String identifier() {
        return getEndpoint();
    }

    /** The device id (given as {@link #getApiKey}), under the name the debug log upload reads it by. */
    default String getCachedId() {
        return getApiKey();
    }

    /** The device id (given as {@link #getApiKey}), under the name the startup step reads it by (empty while none is known). */
    default String getId() {
        return getApiKey();
    }

    /** The debug account the about screen's debug dialog shows. GUESS: none is set (empty) unless a source gives one. */
    default String getAccountName() {
        return "";
    }

    /** The debug remark the debug dialog shows. GUESS: empty unless a source gives one. */
    default String getRemark() {
        return "";
    }

    /** The debug password the debug dialog shows. GUESS: empty unless a source gives one. */
    default String getPassword() {
        return "";
    }

    String getSessionId();

    String getEndpoint();

    String getLocale();

    String getRegion();

    long getTimeoutSeconds();

    /** The app's install time in milliseconds, which the install-time report sends in seconds. */
    long getInstallTimeMillis();

    String getUserAgent();

    String getVersionName();

    boolean isDebugMode();
}
