package com.base.paysdk.pay.impl.pay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that ties a PayTask's callback to an owner's lifecycle. On ON_DESTROY it sets
 * task.callback to null, so the task holds no callback past the owner's destruction. It then
 * passes itself to aM on the owner's Lifecycle.
 */
class PayTask$1 implements LifecycleEventObserver {
    public final PayTask task;
    public final LifecycleOwner lifecycleOwner;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // All other events are ignored, so the callback survives pauses and stops.
        if (event != Lifecycle.Event.ON_DESTROY) return;
        this.task.callback = null;
        this.lifecycleOwner.getLifecycle().aM(this);
    }

    public PayTask$1(PayTask task, LifecycleOwner lifecycleOwner) {
        this.task = task;
        this.lifecycleOwner = lifecycleOwner;
    }
}
