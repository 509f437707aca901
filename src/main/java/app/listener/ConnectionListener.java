/*
 * Listener contract for connect and disconnect events and for incoming string messages.
 */
package app.listener;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected();

    void onMessage(String message);
}
