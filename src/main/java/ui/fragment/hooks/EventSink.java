/*
 * Takes events as type string, sender string and untyped payload.
 */
package ui.fragment.hooks;

public interface EventSink {
    void dispatchEvent(String eventType, String sender, Object payload);
}
