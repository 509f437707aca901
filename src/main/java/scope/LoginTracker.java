/*
 * Hands back the owner's lifecycle coroutine scope. Work launched in that scope is cancelled once
 * the owner's lifecycle reaches destroyed.
 */
package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** LifecycleOwner.lifecycleScope (androidx lifecycle-runtime-ktx) under another name. */
public final class LoginTracker {
    private LoginTracker() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
