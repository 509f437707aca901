/*
 * Wraps a raw, untyped Map of attributes in a mutable public field, or leaves it null.
 */
package app.events2;

import java.util.Map;

public final class EventPayload {
    public Map attributes;

    public EventPayload(java.util.Map map) {
        this.attributes = (java.util.Map) map;
    }

    public EventPayload() {
    }
}
