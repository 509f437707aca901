/*
 * Adapts a LifecycleCallbacks to the bs observer interface: each of its six overrides forwards to
 * one callback, with a7 going to onCreate, fJ to onPause, kt to onResume, and the rest to the
 * callback of the same name.
 */
package app.ui2;

import androidx.lifecycle.bs;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDelegate implements bs {

    public final LifecycleCallbacks delegate;

    public LifecycleObserverDelegate(LifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a7(LifecycleOwner owner) {
        delegate.onCreate();
    }

    @Override
    public final void fJ(LifecycleOwner owner) {
        delegate.onPause();
    }

    @Override
    public final void kt(LifecycleOwner owner) {
        delegate.onResume();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Only this forward passes the owner on; the others drop it.
        delegate.onDestroy(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        delegate.onStart();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        delegate.onStop();
    }
}
