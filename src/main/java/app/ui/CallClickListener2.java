/*
 * On a call click, checks camera permission from the host view's Activity, and when it is missing
 * either sends the user to settings or logs an event and requests the permission. The clicked view
 * is disabled for the whole handler and re-enabled 600 ms later by a posted runnable, which
 * absorbs double taps. A non-Activity context, a granted permission or host.cameraCheckDisabled
 * leaves only that debounce.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.dialog.PermissionDialogs2;
import app.permission.PermissionChecker;
import app.prefs.AppPreferences;
import app.text.AppUtils;
import kotlin.Lazy;

import chat.beltevik.videocall.R;

public final class CallClickListener2 implements View.OnClickListener {
    public final AvatarCallback host;
    public final View clickedView;
    public final View contextView;

    public CallClickListener2(View clickedView, View contextView, AvatarCallback host) {
        this.clickedView = clickedView;
        this.contextView = contextView;
        this.host = host;
    }

    public final void onClick(View v) {
        View clickedView = this.clickedView;
        clickedView.setClickable(false);
        Context context = this.contextView.getContext();
        Activity ctx = context instanceof Activity ? (Activity) context : null;
        // All three must hold: an Activity context, the permission not yet granted, and the host
        // not opting out of the check.
        if (ctx != null && !PermissionChecker.hasPermission(ctx, AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A")) && !this.host.cameraCheckDisabled) {
            Lazy lazyValue = AppPreferences.prefsLazy;
            // After the first permission prompt has been shown, no new request is made from here;
            // openSettings is used instead.
            if (AppPreferences.isFirstPermissionShown()) {
                PermissionDialogs2.openSettings(ctx);
            } else {
                EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cam$era%_pe&rmi'ssi(on"));
                SizeUtils.putTwoTranslated(AppUtils.stripNoiseChars("eve$nt_%act&ion"), event, AppUtils.stripNoiseChars("sho$w"), "fro$m", AppUtils.stripNoiseChars("cal$l"));
                ShowOptions.instance.invokeWithDefaults(event, false, 3);
                // 10071 is the request code that identifies this request when the permission
                // result comes back.
                PermissionChecker.requestPermission(ctx, ctx.getString(R.string.permission_rationale), 10071, AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A"));
            }
        }
        clickedView.postDelayed(new ClickReenableRunnable(clickedView), 600);
    }

    public static final class ClickReenableRunnable implements Runnable {
        public final View view;

        public ClickReenableRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            this.view.setClickable(true);
        }
    }
}
