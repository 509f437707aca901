package app.ui2;

import androidx.lifecycle.LifecycleOwner;

/**
 * Only onDestroy receives the lifecycle owner; the other callbacks take no arguments. Each does
 * nothing unless overridden, so an observer overrides only the callbacks it needs.
 */
public interface LifecycleCallbacks {
    default void onCreate() {
    }

    default void onDestroy(LifecycleOwner owner) {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onStart() {
    }

    default void onStop() {
    }
}
