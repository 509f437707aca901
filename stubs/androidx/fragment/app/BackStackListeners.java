/*
 * Not a library class: the tree's own accessor, in androidx.fragment.app so that it may read
 * FragmentManager's package-private back-stack listener list (mBackStackChangeListeners), which the
 * merged runnable (app.handlers.RunnableDispatcher, kind 3: the manager's cancel-transition commit
 * action) walks. The fragment library has no public getter for it.
 */
package androidx.fragment.app;

import java.util.List;

public final class BackStackListeners {

    private BackStackListeners() {
    }

    /** The manager's registered back-stack listeners, in registration order (the live list). */
    public static List<FragmentManager.OnBackStackChangedListener> of(FragmentManager fm) {
        return fm.mBackStackChangeListeners;
    }
}
