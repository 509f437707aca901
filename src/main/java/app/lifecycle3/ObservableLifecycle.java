/*
 * Forwards each lifecycle transition to every registered StateListener in list order, on the
 * thread making the transition. The loop holds the Vector's lock, so no listener can be added or
 * removed during a notification.
 */
package app.lifecycle3;

import app.codec.api.StateListener;

import java.util.Vector;

public abstract class ObservableLifecycle extends LifecycleComponent
{
    public final Vector<StateListener> listeners;
    
    public ObservableLifecycle() {
        super();
        this.listeners = new Vector<>();
    }
    
    @Override
    public final void onStateChanged(final State state, final State state2) {
        this.notifyListeners(state, state2);
    }
    
    public final void notifyListeners(final State state, final State state2) {
        synchronized (this.listeners) {
            for (int i = 0; i < this.listeners.size(); ++i) {
                this.listeners.get(i).onStateChanged(state, state2);
            }
        }
    }
}
