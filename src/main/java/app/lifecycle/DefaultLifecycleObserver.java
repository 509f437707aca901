package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * AndroidX's DefaultLifecycleObserver with onResume, onPause and onCreate under the short names the
 * lib_commons observers override (e8, fA, jz). The lifecycle calls the real names, which hand on to
 * the short ones.
 */
public interface DefaultLifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {

    default void e8(LifecycleOwner owner) {
    }

    default void fA(LifecycleOwner owner) {
    }

    default void jz(LifecycleOwner owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        e8(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        fA(owner);
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        jz(owner);
    }
}
