package app.util2;

import app.functions.UnaryFunction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners a composable registers while it is on screen: {@link #register} adds one and hands back
 * the effect result whose dispose removes it again (ListenerDisposable).
 */
public final class ListenerRegistry {
    public final List<UnaryFunction> listeners = new CopyOnWriteArrayList<>();

    public ListenerDisposable register(UnaryFunction listener) {
        listeners.add(listener);
        return new ListenerDisposable(this, listener);
    }

    /** Hands the value to every registered listener. */
    @SuppressWarnings("unchecked")
    public void dispatch(Object value) {
        for (UnaryFunction listener : listeners) {
            listener.invoke(value);
        }
    }
}
