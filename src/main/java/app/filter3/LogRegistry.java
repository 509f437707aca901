package app.filter3;

import java.util.LinkedHashMap;

@j21.b5
public final class LogRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
    /** {@link #entries} under the name the HTTP transport records a failed request's trace by (url -> trace). */
    public static final LinkedHashMap errors = entries;
}
