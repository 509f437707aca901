/*
 * Base dialog fragment that fixes the setup order for subclasses. The content view comes from
 * createCustomView, or is inflated from getLayoutResId, and is kept in rootView. Then initViews
 * and onPostViewCreated run, followed by onActivityReady and initData. It registers with the event
 * bus on create and unregisters on destroy. When resetOnDestroy is set, the scene state is reset
 * on destroy. Permission results go to the permission checker. show declines to display while the
 * host activity is in picture-in-picture mode.
 */
package app.ui2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.call.report.SceneFromHelper;
import app.eventbus.EventBus;
import app.permission.PermissionChecker;
import app.text.StringDecoder;
import app.util3.AppLogger;

public abstract class BaseDialogFragment2 extends DialogFragment {
    /**
     * When true, onDestroy resets SceneFromHelper; subclasses can clear it to keep the scene
     * state.
     */
    public boolean resetOnDestroy = true;
    public View rootView;

    /** The view onCreateView made, under the name the pay dialogs read it by. */
    public View getContentView() {
        return rootView;
    }

    /**
     * A non-null view returned here replaces inflating from getLayoutResId.
     */
    public View createCustomView() {
        return null;
    }

    public abstract int getLayoutResId();

    public abstract void initData();

    public abstract void initViews();

    public abstract void onActivityReady();

    @Override 
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The method is final, so onActivityReady always runs before initData.
        onActivityReady();
        initData();
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is paired with the unregister in onDestroy.
        EventBus.instance.registerIfSubscribed(this);
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = createCustomView();
        if (view == null) {
            // attachToRoot is false, so the container only supplies layout params; the fragment
            // manager attaches the view itself.
            view = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        }
        this.rootView = view;
        return view;
    }

    @Override 
    public void onDestroy() {
        EventBus.instance.unregister(this);
        if (this.resetOnDestroy) {
            String pageFrom = SceneFromHelper.pageFrom;
            SceneFromHelper.reset();
        }
        super.onDestroy();
    }

    @Override 
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are dispatched only when the subclass implements PermissionChecker.Callback.
        if (this instanceof PermissionChecker.Callback) {
            PermissionChecker.dispatchResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override 
    public void onResume() {
        super.onResume();
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        // The hook runs after initViews, once the view hierarchy is set up.
        onPostViewCreated();
    }

    public void onPostViewCreated() {
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Activity activity = getActivity();
            // Not attached yet, so the host is taken from a fragment the manager already holds.
            for (Fragment fragment : fragmentManager.getFragments()) {
                // Once an activity is found it is kept, so the first fragment with a non-null
                // activity decides.
                if (activity == null) {
                    activity = fragment.getActivity();
                }
            }
            if (activity != null && activity.isInPictureInPictureMode()) {
                AppLogger.instance.debug(StringDecoder.stripNoiseChars("Bas$eDi%alo&gFr'agm(ent"), StringDecoder.stripNoiseChars("act$ivi%ty &in 'pip( mo)de"));
                // The dialog is not added at all while the host is in picture-in-picture mode; the
                // call only logs.
                return;
            }
        }
        super.show(fragmentManager, str);
    }
}
