/*
 * Callback for two events: a text notice, and a report made of an int and two strings.
 */
package app.util3;

public interface ReportListener {
    void onNotice(String str);

    void onReport(int i, String str, String str2);
}
