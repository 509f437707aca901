package json;

import org.json.JSONObject;

/**
 * JSON data interface
 */
public interface JsonSource
{
    /**
     * @return true if a field is persistent, false otherwise
     */
    boolean isPersistent();

    /**
     * @return the convertable to JSON object
     */
    JSONObject toJson();

    /**
     * @return true if a field is enabled, false otherwise
     */
    boolean isEnabled();
}
