package app.lifecycle8;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.transaction.TranTask;

/**
 * Observer that clears the task's reference and unregisters itself when the lifecycle owner is destroyed.
 */
public final class LifecycleCleanupObserver implements LifecycleEventObserver {
    public final TranTask presenter;
    public final LifecycleOwner owner;

    public LifecycleCleanupObserver(final TranTask presenter, final LifecycleOwner owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // Only ON_DESTROY is acted on and every other event is ignored. Removal goes through
        // owner, which can be a different object from source.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Release the task reference
            presenter.nextTask = null;
            // Unregister this observer
            owner.getLifecycle().removeObserver(this);
        }
    }
}
