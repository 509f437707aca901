package app.api;

import app.cache3.ReportBuilder;

/**
 * Turns one string argument into a ReportBuilder.
 */
public interface UrlRequestFactory {
    ReportBuilder createRequest(String str);

    /** createRequest under the name the login page calls. */
    default ReportBuilder newEvent(String name) {
        return createRequest(name);
    }

    /** createRequest under the name the downloader calls. */
    default ReportBuilder create(String name) {
        return createRequest(name);
    }

    /** createRequest under the name the system-event report calls. */
    default ReportBuilder newReport(String name) {
        return createRequest(name);
    }
}
