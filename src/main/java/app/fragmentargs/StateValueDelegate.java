/*
 * Read-only property delegate that returns whatever the SavedStateHandle holds under its key,
 * which is null when the key is absent; the obj and property arguments are ignored.
 */
package app.fragmentargs;

import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KProperty;

public final class StateValueDelegate<V> {
    public final SavedStateHandle handle;
    public final String key;

    public StateValueDelegate(SavedStateHandle handle, String key) {
        this.handle = handle;
        this.key = key;
    }

    public final V getValue(Object obj, KProperty<?> property) {
        return this.handle.get(this.key);
    }
}
