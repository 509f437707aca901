package ui.fragment.hooks;

import app.ui2.ComponentLifecycleBase;

/**
 * A component that can be chained in front of other hooks: createBinding makes the given hooks its
 * delegate, and registerSink takes the listener its events go to.
 */
public interface HookFactory<T> {
    void registerSink(EventSink sink);

    ComponentLifecycleBase<T> createBinding(FragmentHooks<T> hooks);
}
