package ui.fragment.hooks;

import app.ui2.ComponentLifecycleBase;

/**
 * T is not used by either method; createBinding takes the raw FragmentHooks type.
 */
public interface HookFactory<T> {
    void registerSink(EventSink sink);

    ComponentLifecycleBase createBinding(FragmentHooks hooks);
}
