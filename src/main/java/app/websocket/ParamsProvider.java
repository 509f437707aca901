/*
 * Supplies a header map and reports whether it is enabled.
 */
package app.websocket;

import java.util.HashMap;

public interface ParamsProvider {
    public HashMap<String, String> getHeaders();

    public boolean isEnabled();
}
