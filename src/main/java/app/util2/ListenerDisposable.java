/*
 * Pairs a listener with the registry holding it. dispose removes that exact listener reference
 * from the registry's listeners, undoing a Compose effect's registration.
 */
package app.util2;

import androidx.compose.runtime.DisposableEffectResult;
import app.functions.UnaryFunction;

public final class ListenerDisposable implements DisposableEffectResult {

    public final UnaryFunction listener;
    public final ListenerRegistry owner;

    public ListenerDisposable(ListenerRegistry components, UnaryFunction args) {
        this.owner = components;
        this.listener = args;
    }

    @Override
    public void dispose() {
        this.owner.listeners.remove(listener);
    }
}
