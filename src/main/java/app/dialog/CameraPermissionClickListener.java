/*
 * Handles a button click in a permission dialog. It disables the button, logs a click event and
 * dismisses the dialog. Then it either asks for the permission in-app through PermissionChecker or
 * opens the settings screen, and it makes the button clickable again 600 ms later.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.permission.PermissionChecker;
import app.prefs.AppPreferences;
import app.text.AppUtils;
import app.ui2.LtrDialog;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;
    public final String source;
    public final Activity activity;
    public final View anchorView;
    /**
     * Passed as the request code to PermissionChecker.requestPermissions, so this request is
     * tagged with 1365.
     */
    public final int requestCode = 1365;

    public CameraPermissionClickListener(
            View view,
            LtrDialog dialog,
            String source,
            FragmentActivity activity,
            View anchorView) {
        this.view = view;
        this.dialog = dialog;
        this.source = source;
        this.activity = activity;
        this.anchorView = anchorView;
    }


    @Override
    public final void onClick(View anotherView) {
        // The stored view is disabled, not the clicked argument, so repeat taps during the dismiss
        // and the request do nothing until ReenableClickTask runs.
        view.setClickable(false);
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("per$mis%sio&n_r'equ(est)_po*pup"));
        eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), AppUtils.stripNoiseChars("cli$ck"));
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        dialog.dismiss();

        String from;
        // The in-app request is made only when isFirstPermissionShown() is false and source is
        // non-null. If the flag is already true, or there is no source, the settings screen opens
        // instead.
        if (!AppPreferences.isFirstPermissionShown() && (from = this.source) != null) {
            EventLogger cameraLogger = new EventLogger(AppUtils.stripNoiseChars("cam$era%_pe&rmi'ssi(on"));
            SizeUtils.putTwoTranslated("eve$nt_%act&ion", cameraLogger, AppUtils.stripNoiseChars("sho$w"), "fro$m", from);
            ShowOptions.Defaults.invokeWithDefaults(cameraLogger, false, 3);
            // The rationale text comes from anchorView's context, not from the activity.
            String rationale = this.anchorView.getContext().getString(R.string.permission_rationale);
            String[] perms = new String[]{AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A")};
            PermissionChecker.requestPermissions(this.activity, rationale, this.requestCode, perms);
        } else {
            PermissionDialogs2.openSettings(this.activity);
        }
        // Posted on every path, so the view becomes clickable again after 600 ms whichever branch
        // ran.
        view.postDelayed(new ReenableClickTask(view), 600L);
    }

    /**
     * Posted by onClick to undo the setClickable(false) done at the start of the click.
     */
    public static final class ReenableClickTask implements Runnable {
        public final View view;

        public ReenableClickTask(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            this.view.setClickable(true);
        }
    }
}
