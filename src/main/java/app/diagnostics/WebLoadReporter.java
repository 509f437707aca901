package app.diagnostics;

/**
 * The web page load report under the name the page load timer calls:
 * {@link AnalyticsReporter#reportWebLoad}.
 */
public final class WebLoadReporter {
    private WebLoadReporter() {
    }

    public static void reportWebLoad(int code, String url, String message, long duration) {
        AnalyticsReporter.reportWebLoad(code, url, message, duration);
    }
}
