/*
 * Forwards every lifecycle event from the observed owner to a static host activity method,
 * together with the host and the back-press dispatcher captured at construction, so that method
 * can react to each state change.
 */
package app.runtime;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher callback;
    public final HostActivity host;

    public StateObserver(HostActivity host, OnBackPressedDispatcher callback) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        HostActivity.dispatchLifecycle(callback, host, source, event);
    }
}
