/*
 * Receives a named event together with a map of its associated data.
 */
package listeners;

import java.util.Map;

public interface ReportListener {
    void report(String event, Map<String, ? extends Object> data);
}
