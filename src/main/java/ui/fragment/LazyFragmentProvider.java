/*
 * Supplies a Fragment for a fixed item ID and puts off creating it until invoke calls the factory
 * function.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** FragmentProvider backed by a factory function. */
public final class LazyFragmentProvider implements FragmentProvider {

    public final int itemId;
    public final kotlin.jvm.functions.Function0<Fragment> factory;

    public LazyFragmentProvider(int itemId, Function0<Fragment> factory) {
        this.itemId  = itemId;
        this.factory = factory;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public Fragment invoke() {
        // The factory runs again on every call, and nothing caches its result here.
        return factory.invoke();
    }
}
