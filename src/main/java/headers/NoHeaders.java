package headers;

import java.util.HashMap;
import java.util.Map;

/** The extra request headers the video cache proxy sends to the origin: none. */
public class NoHeaders {
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
