/*
 * Handles allow-all in the request dialog. When no permission needs a rationale and
 * AppPreferences.isFirstPermissionShown() is true, it opens the app settings page; otherwise it
 * requests the permissions with a rationale text. It dismisses the dialog in every case.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.analytics.AnalyticsEvent;
import analytics.params.EventParams;
import app.permission.PermissionChecker;
import app.prefs.AppPreferences;
import app.text.StringCodec;
import app.tracker.EventTracker;
import app.ui2.LtrDialog;
import collections.ArrayUtil;
import chat.beltevik.videocall.R;

import java.util.Arrays;

public final class PermissionRequestClickListener2 implements View.OnClickListener {

    public final Activity activity;
    public final String[] permissions;
    public final String eventSource;
    public final View view;
    public final int requestCode;
    public final int settingsRequestCode;
    public final LtrDialog dialog;


    public PermissionRequestClickListener2(
            Activity activity,
            String[] permissions,
            String eventSource,
            View view,
            int requestCode,
            int settingsRequestCode,
            LtrDialog dialog
    ) {
        this.activity = activity;
        this.permissions = permissions;
        this.eventSource = eventSource;
        this.view = view;
        this.requestCode = requestCode;
        this.settingsRequestCode = settingsRequestCode;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        String[] permissions = this.permissions;
        int len = permissions.length;
        int index = 0;

        // The loop stops at the first permission that needs a rationale and then requests. If none
        // does, it opens settings when the preference is true and requests otherwise. For [A, B]
        // where only B needs a rationale, index stops at 1 and a request is made.
        while (true) {
            Activity activity = this.activity;
            if (index < len) {
                if (!PermissionDialogs2.needsRationale(activity, permissions[index])) {
                    ++index;
                    continue;
                }
            } else if (AppPreferences.isFirstPermissionShown()) {
                // No rationale left to show: send the user to the app settings instead
                PermissionDialogs2.openAppSettings(activity, this.settingsRequestCode);
                break;
            }

            // The analytics event is sent only when the first decoded permission is both not
            // granted and among those requested, and an event source was given.
            if (!PermissionChecker.hasPermission(activity, StringCodec.decode("and$roi%d.p&erm'iss(ion).CA*MER+A"))
                    && ArrayUtil.arrayContains(permissions, StringCodec.decode("and$roi%d.p&erm'iss(ion).CA*MER+A"))
            ) {
                String source = this.eventSource;
                if (source != null) {
                    String action = StringCodec.decode("sho$w");
                    AnalyticsEvent event = new AnalyticsEvent(StringCodec.decode("cam$era%_pe&rmi'ssi(on"));
                    EventParams.put("eve$nt_%act&ion", event, action, "fro$m", source);
                    EventTracker.INSTANCE.track(event, false, 3);
                }
            }
            // The rationale text comes from the view's context; a copy of the array is requested
            // under requestCode.
            String rationale = this.view.getContext().getString(R.string.permission_rationale);
            String[] copy = Arrays.copyOf(permissions, permissions.length);
            PermissionChecker.requestPermissions(activity, rationale, this.requestCode, copy);
            break;
        }

        // The dialog is dismissed on both paths, after settings have opened or after the request
        // was sent.
        this.dialog.dismiss();
    }
}
