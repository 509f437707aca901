/*
 * Observer registered by PayTask.start. On the owner's ON_DESTROY it nulls the task's listener, so
 * later task events are only logged, and then removes itself from the owner's lifecycle. All other
 * lifecycle events are ignored.
 */
package app.pay3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TaskLifecycleObserver implements LifecycleEventObserver {

    public final PayTask task;
    public final LifecycleOwner owner;

    public TaskLifecycleObserver(PayTask task, LifecycleOwner owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            task.listener = null;
            owner.getLifecycle().removeObserver(this);
        }
    }
}
