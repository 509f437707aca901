package com.beltevik.lib.gartatia.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Mirrors the observed lifecycle: active between ON_START and ON_STOP, and inactive after creation
 * and after stopping.
 */
public final class LifecycleDelegateStatefulOwner extends StatefulOwner implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // Creation moves to inactive, not active, so nothing counts as active before ON_START.
        moveToInactive();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onReceiveStart() {
        moveToActive();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onReceiveStop() {
        moveToInactive();
    }

    @Override
    public final String toString() {
        throw null;
    }
}
