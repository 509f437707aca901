package app.ui2;

import androidx.lifecycle.bs;
import androidx.lifecycle.lO_2;

public final class LifecycleObserverDelegate implements bs {

    public final LifecycleCallbacks delegate;

    public LifecycleObserverDelegate(LifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    /**
     * a7 forwards to onCreate, fJ to onPause and kt to onResume.
     */
    @Override
    public final void a7(lO_2 owner) {
        delegate.onCreate();
    }

    @Override
    public final void fJ(lO_2 owner) {
        delegate.onPause();
    }

    @Override
    public final void kt(lO_2 owner) {
        delegate.onResume();
    }

    @Override
    public final void onDestroy(lO_2 owner) {
        // Only onDestroy passes the lifecycle owner on to the delegate.
        delegate.onDestroy(owner);
    }

    @Override
    public final void onStart(lO_2 owner) {
        delegate.onStart();
    }

    @Override
    public final void onStop(lO_2 owner) {
        delegate.onStop();
    }
}
