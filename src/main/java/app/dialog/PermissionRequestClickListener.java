/*
 * Requests two runtime permissions, or opens app settings, and then dismisses its dialog. If
 * either permission needs a rationale, both are requested again with the rationale text. If
 * neither does, a stored preference decides: app settings opens with settingsRequestCode once the
 * first prompt has been shown, and otherwise both permissions are requested with requestCode.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.permission.PermissionChecker;
import app.ui2.LtrDialog;
import app.prefs.AppPreferences;
import app.text.AppUtils;
import chat.beltevik.videocall.R;
import kotlin.Lazy;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View view;
    public final int requestCode;
    public final int settingsRequestCode;
    public final LtrDialog dialog;

    public PermissionRequestClickListener(Activity activity, View view, int i2, int i3, LtrDialog ltrDialog) {
        this.activity = activity;
        this.view = view;
        this.requestCode = i2;
        this.settingsRequestCode = i3;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String stripNoiseChars = AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A");
        Activity activity = this.activity;
        // Both rationale checks must be false to reach the settings-or-request choice below; one
        // true check goes straight to a new request.
        if (!PermissionDialogs2.needsRationale(activity, stripNoiseChars) && !PermissionDialogs2.needsRationale(activity, AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))) {
            Lazy prefs = AppPreferences.prefsLazy;
            // Once this flag is set, every later pass through this branch opens settings instead
            // of prompting.
            if (AppPreferences.isFirstPermissionShown()) {
                PermissionDialogs2.openAppSettings(activity, this.settingsRequestCode);
            } else {
                String string = this.view.getContext().getString(R.string.permission_rationale);
                String stripNoiseChars3 = AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A");
                String permission2 = AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O");
                // Both permissions are asked for together, in one request, even when only one of
                // them is missing.
                PermissionChecker.requestPermissions(activity, string, this.requestCode, new String[]{stripNoiseChars3, permission2});
            }
        } else {
            String string2 = this.view.getContext().getString(R.string.permission_rationale);
            String stripNoiseChars4 = AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A");
            String permission3 = AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O");
            PermissionChecker.requestPermissions(activity, string2, this.requestCode, new String[]{stripNoiseChars4, permission3});
        }
        // Dismissed on every path, after the request or the settings screen has been started.
        this.dialog.dismiss();
    }
}
