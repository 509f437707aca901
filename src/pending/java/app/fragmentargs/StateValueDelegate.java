package app.fragmentargs;

import androidx.lifecycle.sC;

import kotlin.coroutines.Continuation;

public final class StateValueDelegate<V> {
    public final sC handle;
    public final String key;

    public StateValueDelegate(sC handle, String key) {
        this.handle = handle;
        this.key = key;
    }

    /**
     * Ignores obj and property; each read looks up the same key in handle.
     */
    public final V getValue(Object obj, Continuation<?> property) {
        return this.handle.n(this.key);
    }
}
