package errors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's error report (Facebook is an outside service that can't be had
 * here): one error message with the time it was made (seconds) and the file it is kept in. Its text
 * is the message and the time as JSON (GUESS: the key names; the tree shows none).
 */
public final class ErrorReport {
    public final String message;
    public final Long timestamp;
    public final String fileName;

    public ErrorReport(String message) {
        this.message = message;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.fileName = "error_log_" + timestamp + ".json";
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("error_message", message);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
