/*
 * Holds the stored metadata of one download task: its task key, a redirect URL, the content length
 * and type, and a string map of extra values.
 */
package app.download.db;

import java.util.Map;

public final class MetadataInfo {

    public long contentLength;

    public String contentType;

    /**
     * May be null; MetadataDaoImpl writes it to the database as JSON text with Gson and reads it
     * back into a map.
     */
    public Map<String, String> extras;

    public String redirectUrl;

    public final String taskKey;

    /** The response headers (extras), under the name the http download task reads. */
    public Map<String, String> getHeaders() {
        return extras;
    }

    public MetadataInfo(String taskKey, String redirectUrl, long contentLength, String contentType, Map<String, String> extras) {

        this.taskKey = taskKey;
        this.redirectUrl = redirectUrl;
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.extras = extras;
    }
}
