package androidx.fragment.app;

/**
 * Stand-in: the served Fragment's view-lifecycle restore step, the lambda performCreateView hands its
 * FragmentViewLifecycleOwner (R8's shrunk static Fragment.eG, which the served Fragment keeps as a
 * private lambda$performCreateView$0). It lives in the fragment library's package to reach the same
 * package-private state that lambda reads: the view lifecycle owner restores the saved view registry
 * state, which is then dropped. Called member only.
 */
public final class FragmentViewRestore {
    private FragmentViewRestore() {
    }

    public static void eG(Fragment fragment) {
        fragment.mViewLifecycleOwner.performRestore(fragment.mSavedViewRegistryState);
        fragment.mSavedViewRegistryState = null;
    }
}
