package androidx.lifecycle;

/**
 * DefaultLifecycleObserver with onCreate, onPause and onResume under the app's short names a7,
 * fJ and kt. The lifecycle calls the real names, which hand on to the short ones.
 */
public interface bs extends DefaultLifecycleObserver {

    default void a7(LifecycleOwner owner) {
    }

    default void fJ(LifecycleOwner owner) {
    }

    default void kt(LifecycleOwner owner) {
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        a7(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        fJ(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        kt(owner);
    }
}
