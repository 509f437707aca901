package scope;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The lifecycle coroutine scopes of androidx lifecycle-runtime-ktx under another name. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** {@link #of(LifecycleOwner)} under the name the party room controllers call. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleCoroutineScope of(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** {@link #scopeOf(Fragment)} under the name the push room preview calls. */
    public static LifecycleCoroutineScope lifecycleScopeOrNull(Fragment fragment) {
        return scopeOf(fragment);
    }

    /** The scope of the fragment's current view lifecycle; null while the fragment has no view. */
    public static LifecycleCoroutineScope scopeOf(Fragment fragment) {
        LifecycleOwner owner = fragment.getViewLifecycleOwnerLiveData().getValue();
        return owner != null ? of(owner) : null;
    }
}
