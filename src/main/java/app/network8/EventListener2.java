/*
 * Listener that is called with a push message and the connection it came from.
 */
package app.network8;

public interface EventListener2 {
    void onEvent(PersistentConnectionInfo connectionInfo, PushMessage message);
}
