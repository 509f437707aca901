package app.dialog;

import app.dialog4.ReportOptionListener;

/**
 * The report dialog's option listener under the name its confirm and cancel listeners take it
 * by: a ReportOptionListener (the listener they keep). The report flow builds a plain
 * ReportOptionListener, which those listeners also take.
 */
public interface ReportOptionHandler extends ReportOptionListener {
}
