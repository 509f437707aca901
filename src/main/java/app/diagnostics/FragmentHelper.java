/*
 * Adds a fragment to a container through a transaction built on the given FragmentManager, logging
 * any failure instead of throwing it.
 */
package app.diagnostics;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.text.AppUtils;

public final class FragmentHelper {

    /**
     * A null manager or fragment returns silently. An empty tag is replaced by the fragment's
     * simple class name, so a LoginFragment with tag "" is tagged "LoginFragment". A null tag
     * throws inside the try and is only logged.
     */
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
        if (fragmentManager == null || fragment == null) return;
        try {
            androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(fragmentManager);
            transaction.fn(containerId, fragment, tag.length() == 0 ? fragment.getClass().getSimpleName() : tag);
            transaction.eG(true, true);
        } catch (Exception e) {
            Log.e(AppUtils.stripNoiseChars("Fra$gme%ntU&til's"), AppUtils.stripNoiseChars("add$Fra%gme&nt 'err(or ") + e);
        }
    }

    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        addFragment(fragmentManager, containerId, fragment, AppUtils.stripNoiseChars(""));
    }
}
