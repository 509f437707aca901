package app.fragmentargs;

import androidx.lifecycle.sC;

import kotlin.coroutines.Continuation;

public final class DefaultStateDelegate<V> {
    public final sC handle;
    public final String key;
    public final V defaultValue;

    public DefaultStateDelegate(sC handle, String key, V defaultValue) {
        this.handle = handle;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final V getValue(Object obj, Continuation<?> property) {
        V v = (V) this.handle.n(this.key);
        // A stored null and a missing key both yield defaultValue, which is never written back.
        if (v == null) {
            return this.defaultValue;
        }
        return v;
    }
}
