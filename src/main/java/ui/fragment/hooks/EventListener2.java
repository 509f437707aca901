/*
 * Same event shape as EventHandler, delivered through dispatchEvent3.
 */
package ui.fragment.hooks;

public interface EventListener2 {
    void dispatchEvent3(String eventType, String sender, Object payload);
}
