/*
 * Handles the confirm tap on the live reminder dialog. It logs an analytics event and marks a text
 * view's tag. It then either joins through the GameController service, when both listed
 * permissions are granted, or asks for those permissions. Finally it dismisses the dialog and
 * posts a restore for the clicked view 600 ms later.
 */
package upload;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.analytics.AnalyticsEvent;
import app.call2.GameController;
import app.permission.PermissionChecker;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.ui2.LtrDialog;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.appjoint.AppJoint;

public final class LiveRemindButtonListener implements View.OnClickListener {
    public final View view;
    public final TextView textView;
    public final Activity activity;
    public final LtrDialog dialog;

    public LiveRemindButtonListener(TextView textView, TextView textView2, Activity activity, LtrDialog ltrDialog) {
        this.view = textView;
        this.textView = textView2;
        this.activity = activity;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabled first so repeat taps during the join or permission flow do nothing.
        this.view.setClickable(false);
        String action = AppUtils.stripNoiseChars("cli$ck_%but&ton");
        AnalyticsEvent event = new AnalyticsEvent(AppUtils.stripNoiseChars("adv$oca%te_&liv'e_p(op_)up"));
        event.put(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        // The tag is set before the dialog is dismissed, so anything that reads it from a dismiss
        // listener sees it already set.
        this.textView.setTag(Boolean.TRUE);
        String[] permissions = {AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A"), AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")};
        Activity activity = this.activity;
        // Both permissions must be granted. If either is missing, the request path runs and no
        // join happens on this tap.
        if (PermissionChecker.hasPermissions(activity, permissions)) {
            AppJoint.Companion.getClass();
            GameController gameController = AppJoint.b5.b5(GameController.class);
            // A missing implementation is thrown as IllegalStateException out of onClick. The
            // throw comes before dismiss and before the delayed restore, so neither of them runs.
            if (gameController != null) {
                GameController.DefaultArgs.joinGameWithDefaults(gameController, activity, AppUtils.stripNoiseChars("fro$m_h%ome"), null, 0, 0, 28);
            } else {
                throw new IllegalStateException(MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e").toString());
            }
        } else {
            // 5001 is the request code that the activity's permission result callback receives for
            // this request.
            PermissionChecker.requestPermissions(activity, ResourceUtils.getStringById(R.string.text_camera_and_audio_rationale), 5001, AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).CA*MER+A"), AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"));
        }
        this.dialog.dismiss();
        this.view.postDelayed(new LiveRemindButtonRestore(this.view), 600L);
    }
}
