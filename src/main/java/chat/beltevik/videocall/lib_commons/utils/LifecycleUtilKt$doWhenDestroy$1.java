/*
 * Runs a callback once when a lifecycle is destroyed: onDestroy invokes the stored function and
 * then unregisters this observer from the lifecycle given at construction. The other lifecycle
 * callbacks do nothing.
 */
package chat.beltevik.videocall.lib_commons.utils;

import app.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callbacks.DestroyCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LifecycleUtilKt$doWhenDestroy$1 implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Function0<Unit> callback;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.callback.invoke();
        // Removal follows the invoke, so if the callback throws, this observer stays registered.
        this.lifecycle.removeObserver(this);
    }

    /**
     * The DestroyCallback is stored in a Function0 field and called through it.
     */
    public LifecycleUtilKt$doWhenDestroy$1(Lifecycle lifecycle, DestroyCallback callback) {
        this.callback = callback;
        this.lifecycle = lifecycle;
    }

    @Override
    public void e8(LifecycleOwner owner) {
    }

    @Override
    public void fA(LifecycleOwner owner) {
    }

    @Override
    public void jz(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
