package chat.beltevik.videocall.diagnostics13;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface DiagnosticsCallbacks {
    void runFormatterPass(float multiplier, String marker, float backoff, float jitter, boolean verbose, String separator, String topic);
    void runSumPass(double fallbackFactor);
    void dumpEntries(long timeout, int size, long ttl);
    void refreshEntries(boolean enableLogging);
    void runMixedPass(double factor, float ratio, String topic, double secondary, double tertiary);
    void runStackPass(int timeout, boolean enableLogging, long ttl, long refreshInterval, long jitter, long delay);
    void runCombinedPass(float speed, int timeout, int ttl, float ratio);
    void prepareViews(int maxRetries, boolean enableLogging, double retryRatio, boolean debug, String title, long ttl);
    void reportStoredStack(boolean verifySsl);
    void onStackRequested(float f, double d, String s, double d1, long l, long l1, double d2, int i, double d3);
    void runQuickSum(float f, double d, String s, double d1, float f1);
    void onIdle(boolean isSupported);
    void rebuildFormatters(float radius, double value, double factor, float ratio, double secondary, boolean enabled, boolean verbose, float maxScale, double clampValue);
    void onViewsRequested(boolean triggerFallback, double fallbackFactor, String marker, String template, boolean enableTemplate, double startDelay);
    void runFullPass(String name, String type);
}
