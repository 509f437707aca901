/*
 * Receives an event as type, sender and untyped payload.
 */
package ui.fragment.hooks;

public interface EventHandler {
    void dispatchEvent2(String eventType, String sender, Object payload);
}
