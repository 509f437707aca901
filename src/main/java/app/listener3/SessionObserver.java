/*
 * Observer callbacks for added, updated and removed objects, for connection events with a tag and
 * record, and for completion.
 */
package app.listener3;

import app.connect.ConnectionEvent;

public interface SessionObserver {
    void onAdded(Object iterator);

    void onEvent(ConnectionEvent status , String bizTag , Object record);

    void onFinished();

    void onUpdated(Object iterator);

    void onRemoved(Object iterator);

}
