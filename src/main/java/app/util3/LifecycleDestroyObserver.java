/*
 * Lifecycle observer that runs a callback on destroy and then unregisters itself; every other
 * lifecycle event does nothing.
 */
package app.util3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 生命周期 onDestroy 监听器
 */
public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
    public final Function0<Unit> callback;
    /**
     * The Lifecycle this observer removes itself from; it should be the one the observer was added
     * to.
     */
    public final Lifecycle owner;

    public LifecycleDestroyObserver(Lifecycle owner, Function0<Unit> callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        callback.invoke();
        // Removal runs after the callback, so if the callback throws, the observer stays
        // registered.
        this.owner.removeObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }
}
