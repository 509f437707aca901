package ui.fragment.hooks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Lifecycle and result callbacks a fragment forwards to a hook object. T is not used by any method
 * declared here.
 */
public interface FragmentHooks<T> {
    void attachFragment(Fragment fragment);

    void createHooks();

    void prepareHooks();

    void bindManager(FragmentActivity manager);

    void refreshHooks();

    void resetHooks();

    void handleIntent(Intent intent);

    void onPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    void attachListener(app.callstate.CallState state);

    /** Binds the call's state to the hooks (attachListener), as the call fragment names it. */
    default void bindManager(app.callstate.CallState state) {
        attachListener(state);
    }

    /** Sets the call's state on the hooks (attachListener), as the fake video call screen names it. */
    default void setData(app.callstate.CallState state) {
        attachListener(state);
    }

    void detachListener(app.callstate.CallState state);

    void bindView(View view);

    void clearHooks();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
