/*
 * Exposes a LifecycleRegistry assigned from outside as a LifecycleOwner. getLifecycle returns null
 * until registry is set.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class RegistryLifecycleOwner implements LifecycleOwner {
    public LifecycleRegistry registry;

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
