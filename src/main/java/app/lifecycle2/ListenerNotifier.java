/*
 * Runnable that delivers one foreground-state change to a fixed list of listeners, calling
 * onForegroundChanged with the same flag on each listener in list order.
 */
package app.lifecycle2;

import java.util.ArrayList;
import java.util.List;

public final class ListenerNotifier implements Runnable {
    public final List listeners;
    public final boolean foreground;

    public ListenerNotifier(ArrayList listeners, boolean foreground) {
        this.listeners = listeners;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        for (StateListener stateListener : (List<StateListener>) this.listeners) {
            stateListener.onForegroundChanged(this.foreground);
        }
    }
}
