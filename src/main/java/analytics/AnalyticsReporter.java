package analytics;

import app.galvivia.PayReporter;

/**
 * The API error report under the name the photo wall's loads report a failed request by: hands on
 * to PayReporter.reportApiError (the request_api event with the api and the error).
 */
public final class AnalyticsReporter {
    /** Read by the photo wall before it reports; nothing sets or uses it further. */
    public static boolean enabled;

    private AnalyticsReporter() {
    }

    public static void reportApiError(String api, String error) {
        PayReporter.INSTANCE.reportApiError(api, error);
    }
}
