package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/**
 * The owner's lifecycle coroutine scope (scope.LifecycleScopes) under the package the live room's
 * guide presenter and network status controller name.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return scope.LifecycleScopes.getLifecycleScope(owner);
    }

    /** {@link #getLifecycleScope} under the name the network status controller calls. */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return scope.LifecycleScopes.getLifecycleScope(owner);
    }
}
