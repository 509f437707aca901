package app.network8;

import app.connect3.ConnectionState;

public interface ChangeObserver {
    /**
     * Called with the connection's new state.
     */
    void onChange(ConnectionState state);
}
