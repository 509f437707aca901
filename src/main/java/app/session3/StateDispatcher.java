/*
 * Runnable that calls onStateChanged on each listener in its list, in list order, on whichever
 * thread runs it; the boolean given to the constructor is not kept.
 */
package app.session3;

import java.util.ArrayList;
import java.util.List;

public final class StateDispatcher implements Runnable {
    public final List<StateListener> listeners;

    public StateDispatcher(ArrayList<StateListener> listeners, boolean active) {
        this.listeners = listeners;
    }

    @Override
    public void run() {
        for (StateListener o : listeners) {
            o.onStateChanged();
        }
    }
}
