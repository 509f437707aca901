/*
 * Reads a value from a SavedStateHandle under a fixed key for a delegated property, and falls back
 * to a stored default when the handle holds nothing there.
 */
package app.fragmentargs;

import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KProperty;

public final class DefaultStateDelegate<V> {
    public final SavedStateHandle handle;
    public final String key;
    public final V defaultValue;

    public DefaultStateDelegate(SavedStateHandle handle, String key, V defaultValue) {
        this.handle = handle;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final V getValue(Object obj, KProperty<?> property) {
        V v = (V) this.handle.get(this.key);
        // A stored null and an absent key both yield defaultValue, so a null can never be read
        // back through this delegate.
        if (v == null) {
            return this.defaultValue;
        }
        return v;
    }
}
