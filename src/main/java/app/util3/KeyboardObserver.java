/*
 * Reports whether the soft keyboard is shown in an activity by calling listener with true or
 * false. It reports once at construction and then on each change that KeyboardLayoutListener
 * detects. It registers on the activity's lifecycle so that ON_DESTROY runs unregister. unregister
 * detaches the layout listener and the lifecycle observer and drops the activity.
 */
package app.util3;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.layout3.SoftInputUtils;

public final class KeyboardObserver implements androidx.lifecycle.LifecycleObserver {
    public androidx.activity.ComponentActivity activity;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener;
    public final KeyboardLayoutListener layoutListener;

    public KeyboardObserver(FragmentActivity hostActivity, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener) {
        this.activity = hostActivity;
        this.listener = listener;
        // activity must already be assigned here, because the layout listener reads it in its
        // constructor to take its starting state.
        this.layoutListener = new KeyboardLayoutListener(this);
        boolean initialVisible = activity != null && SoftInputUtils.isKeyboardShown(activity);
        // The first report always happens, even when the keyboard is hidden, so the listener
        // starts from a known state.
        if (initialVisible) {
            listener.invoke(true);
        } else if (!initialVisible) {
            listener.invoke(false);
        }
        androidx.activity.ComponentActivity host = this.activity;
        if (host != null) {
            androidx.lifecycle.Lifecycle lifecycle = host.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
        if (this.activity != null) {
            ViewTreeObserver vto1 = this.activity.findViewById(android.R.id.content).getViewTreeObserver();
            if (vto1 != null) {
                vto1.addOnGlobalLayoutListener(this.layoutListener);
            }
        }
    }

    public final void unregister() {
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            ViewTreeObserver vto1 = currentActivity.findViewById(android.R.id.content).getViewTreeObserver();
            if (vto1 != null) {
                vto1.removeOnGlobalLayoutListener(this.layoutListener);
            }
        }
        androidx.activity.ComponentActivity host = this.activity;
        if (host != null) {
            androidx.lifecycle.Lifecycle lifecycle = host.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        // Clearing the field makes a second unregister call do nothing and stops this object from
        // holding the activity.
        this.activity = null;
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public final void onLifecycleDestroy() {
        unregister();
    }
}
