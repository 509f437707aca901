/*
 * Produces a ReportBuilder from a pair of strings and offers a reset.
 */
package app.api;

import app.cache3.ReportBuilder;

public interface RequestSender {
    ReportBuilder request(String str, String str2);

    void reset();
}
