package androidx.fragment.app;

import android.os.Bundle;

/**
 * A fragment transaction on a FragmentManager, under the short names the app's screens call it by
 * (the decompiled back stack record): kt shows a fragment already added, cY adds one (op code 1),
 * fn replaces the container's fragment, n adds one by class, jz removes one, eG commits (first
 * argument: allowing state loss), e8 commits, bs makes a fragment by class.
 */
public final class b5 {
    private final FragmentTransaction transaction;
    private final FragmentManager manager;

    public b5(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.beginTransaction();
    }

    /**
     * Makes a fragment of the class with the arguments by the manager's fragment factory (the
     * record's createFragment), as the call history screen builds the fragment it puts in place.
     */
    public Fragment bs(Bundle args, Class<? extends Fragment> fragmentClass) {
        Fragment fragment = manager.getFragmentFactory().instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public b5 kt(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    public b5 cY(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (containerViewId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    /** The back stack record's own name for cY. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        cY(containerViewId, fragment, tag, opcmd);
    }

    public b5 fn(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public b5 n(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle args, String tag) {
        transaction.add(containerViewId, fragmentClass, args, tag);
        return this;
    }

    /** Removes a fragment (the payment launcher removes the one already under its tag before adding). */
    public b5 jz(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits (the user task dialog's no-argument commit). */
    public int e8() {
        return transaction.commit();
    }

    public int eG(boolean allowStateLoss, boolean reordering) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
