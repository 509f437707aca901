/*
 * Lets a LifecycleCallbacks be added as an androidx lifecycle observer. Each of the six
 * DefaultLifecycleObserver events is forwarded to the delegate method of the same name.
 */
package app.ui2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDelegate implements DefaultLifecycleObserver {

    public final LifecycleCallbacks delegate;

    public LifecycleObserverDelegate(LifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    /**
     * onCreate, onPause and onResume forward to the delegate's onCreate, onPause and onResume.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        delegate.onCreate();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        delegate.onPause();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        delegate.onResume();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Only onDestroy passes the owner on; the other events drop it.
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
