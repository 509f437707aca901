/*
 * Adapts one LifecycleCallbacks to the DefaultLifecycleObserver interface by forwarding each
 * observer callback to the matching callback method. The owner is dropped in every case except
 * onDestroy, which passes it through.
 */
package chat.beltevik.videocall.lib_commons.base;

import app.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.LifecycleCallbacks;

public final class BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1 implements DefaultLifecycleObserver {

    /**
     * Set once in the constructor; every callback dereferences it, so it must not be null.
     */
    public final LifecycleCallbacks $lifecycleCallbacks;

    public BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1(LifecycleCallbacks lifecycleCallbacks) {
        this.$lifecycleCallbacks = lifecycleCallbacks;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void e8(LifecycleOwner owner) {
        this.$lifecycleCallbacks.onResume();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void fA(LifecycleOwner owner) {
        this.$lifecycleCallbacks.onPause();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void jz(LifecycleOwner owner) {
        this.$lifecycleCallbacks.onCreate();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        // The only forward that passes the owner on.
        this.$lifecycleCallbacks.onDestroy(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        this.$lifecycleCallbacks.onStart();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        this.$lifecycleCallbacks.onStop();
    }
}
