package com.beltevik.lib.gartatia.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Ties the wrapped observer's registration to the owner's lifetime through an annotated ON_DESTROY
 * callback.
 */
final class AutoReleaseObserverWrapper extends ObserverWrapper implements LifecycleObserver {
    // Detaches the wrapped observer once the owner is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void release() {
        // Runs once, on destroy.
        host.removeObserver(observer);
    }

    protected AutoReleaseObserverWrapper() {
        super(null, null);
    }
}
