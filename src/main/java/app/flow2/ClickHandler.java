/*
 * Handles clicks for several screens; kind chooses both the action and the type that target is
 * cast to. Kind 0 either closes the interest screen or moves on to UpdateAvatarActivity and logs
 * an event. Kind 1 opens a ROM-specific permission settings screen, kind 3 calls b5() on a login
 * widget, and any other kind forwards to the capture layout's e8 listener.
 */
package app.flow2;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.fensatix.CrashGuard;
import app.device.DeviceRom;
import app.profile.avatar.InterestingInfoActivity;
import app.profile.avatar.UpdateAvatarActivity;
import app.text.AppUtils;
import app.util3.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.camera.view.CaptureLayout;

import app.capture.AfterCallAction;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                InterestingInfoActivity interestingInfoActivity = (InterestingInfoActivity) target;
                int zero = InterestingInfoActivity.ZERO;
                // When the screen was opened from the profile, it only finishes. Otherwise it
                // opens UpdateAvatarActivity and records the event, without finishing itself.
                if (interestingInfoActivity.isRequestFromProfile()) {
                    interestingInfoActivity.finish();
                    return;
                }
                Intent intent = new Intent(interestingInfoActivity, UpdateAvatarActivity.class);
                interestingInfoActivity.startActivity(intent);
                EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("int$ers%_sk&ip"));
                ShowOptions.show(logger, false, 3);
                return;
            case 1:
                Context context = (Context) target;
                try {
                    // On any other ROM the click does nothing. The intent's action, category and
                    // extra key are strings passed through stripNoiseChars, and the extra carries
                    // this app's package name.
                    if (DeviceRom.isTargetRom()) {
                        Intent settingsIntent = new Intent();
                        settingsIntent.setAction(AppUtils.stripNoiseChars("miu$i.i%nte&nt.'act(ion).AP*P_P+ERM,_ED-ITO.R"));
                        settingsIntent.addCategory(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(cat)ego*ry.+DEF,AUL-T"));
                        settingsIntent.putExtra(AppUtils.stripNoiseChars("ext$ra_%pkg&nam'e"), context.getPackageName());
                        context.startActivity(settingsIntent);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.instance.error(AppUtils.stripNoiseChars("Bac$kgr%oun&dPe'r"), AppUtils.stripNoiseChars("toS$ett%ing&s f'ail(:") + e.getMessage());
                    e.printStackTrace();
                    return;
                }
            case 3:
                com.facebook.login.widget.b5 loginWidget = (com.facebook.login.widget.b5) target;
                // If the widget class is listed as ignored, the call is skipped entirely; a throw
                // from b5() is reported to CrashGuard instead of escaping the click.
                if (CrashGuard.ignoredClasses.contains(com.facebook.login.widget.b5.class)) {
                    return;
                }
                try {
                    loginWidget.b5();
                    return;
                } catch (Throwable th) {
                    CrashGuard.reportException(com.facebook.login.widget.b5.class, th);
                    return;
                }
            default:
                // Kind 2 and any unrecognised kind land here, and a null e8 makes the click a
                // no-op.
                AfterCallAction listener = ((CaptureLayout) target).e8;
                if (listener != null) {
                    listener.onClick();
                    return;
                }
                return;
        }
    }
}
