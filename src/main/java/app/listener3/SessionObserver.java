package app.listener3;

import app.connect.ConnectionEvent;

/**
 * Callbacks for items being added, updated or removed, for connection events, and for completion.
 */
public interface SessionObserver {
    void onAdded(Object iterator);

    void onEvent(ConnectionEvent status , String bizTag , Object record);

    void onFinished();

    void onUpdated(Object iterator);

    void onRemoved(Object iterator);

    /** The session started (its start task ran): onRemoved, the start event of the observers' form. */
    default void onStarted(Object token) {
        onRemoved(token);
    }

    /** The session stopped: onUpdated, the stop event of the observers' form. */
    default void onStopped(Object token) {
        onUpdated(token);
    }

    /** The session was released: onFinished. */
    default void onReleased() {
        onFinished();
    }

}
