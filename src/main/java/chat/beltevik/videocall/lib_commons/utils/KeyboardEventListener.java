/*
 * Reports soft keyboard visibility for one activity to a Boolean callback. The constructor pushes
 * the current state once, registers this object on the activity's lifecycle, and attaches a
 * LayoutListener, built with this object, to the tree observer of the view found by a fixed id.
 * The ON_DESTROY callback calls release, which detaches both registrations and drops the activity.
 * The ON_DESTROY callback only fires once the constructor has added the lifecycle observer.
 */
package chat.beltevik.videocall.lib_commons.utils;

import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import helpers.InviteActivityBinding;
import helpers.LayoutListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class KeyboardEventListener implements LifecycleObserver {
    /**
     * Non-final so that release can null it; every use checks for null first.
     */
    public ComponentActivity activity;
    public final LayoutListener layoutListener;
    public final Function1<Boolean, Unit> keyboardCallback;

    public KeyboardEventListener(FragmentActivity activity, Function1<Boolean, Unit> keyboardCallback) {
        this.activity = activity;
        this.keyboardCallback = keyboardCallback;
        // Created before any registration so the same instance can later be passed to
        // removeOnGlobalLayoutListener.
        this.layoutListener = new LayoutListener(this);
        //update softkeyboard state
        ComponentActivity current = this.activity;
        boolean keyboardShown;
        if (current != null) {
            keyboardShown = InviteActivityBinding.isKeyboardShown(current);
        } else {
            keyboardShown = false;
        }

        // Exactly one of the two branches runs, so the callback always gets one initial value, and
        // a null activity reports false.
        if (keyboardShown) {
            keyboardCallback.invoke(true);
        } else if (!keyboardShown) {
            keyboardCallback.invoke(false);
        }

        ComponentActivity owner = this.activity;
        Lifecycle lifecycle;
        if (owner != null) {
            lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }

        owner = this.activity;
        ViewTreeObserver observer;
        if (owner != null) {
            observer = owner.findViewById(16908290).getViewTreeObserver();
            if (observer != null) {
                observer.addOnGlobalLayoutListener(this.layoutListener);
            }
        }

    }

    /**
     * Cleans up automatically when the activity is destroyed, so callers need not call release
     * themselves.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        this.release();
    }

    /**
     * Can be called early or more than once: after the first call the activity is null and both
     * removals are skipped.
     */
    public final void release() {
        ComponentActivity owner = this.activity;
        ViewTreeObserver observer;
        if (owner != null) {
            // Uses the same view id as registration so the listener is removed from the observer
            // it was added to.
            observer = owner.findViewById(16908290).getViewTreeObserver();
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(this.layoutListener);
            }
        }

        owner = this.activity;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        // Done last because both removal steps above need the activity.
        this.activity = null;
    }
}
