/*
 * Keeps one process-wide, insertion-ordered map in a public static field, with raw key and value
 * types.
 */
package app.analytics;

import java.util.LinkedHashMap;

public final class EventCache {

    public static final LinkedHashMap cache = new LinkedHashMap<>();
}
