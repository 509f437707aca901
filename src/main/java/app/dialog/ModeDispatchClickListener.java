/*
 * Click listener whose mode picks the action. Mode 0 calls UpdateHelper's prompt callback, sends
 * an analytics event and dismisses the dialog. Any other mode dismisses the dialog unless the
 * activity is finishing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.api2.Prompt;
import app.main.BooleanConstants;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.update2.UpdateHelper;

public final class ModeDispatchClickListener implements View.OnClickListener {

    public final int mode;
    public final Context context;
    public final Dialog dialog;

    public ModeDispatchClickListener(Context context, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // BooleanConstants.falseValue decides between canShow and canSkip. Either call is
                // skipped when no listener is registered.
                if (BooleanConstants.falseValue) {
                    Prompt.PromptCallback callback = UpdateHelper.listener;
                    if (callback != null) {
                        callback.canShow(context);
                    }
                } else {
                    Prompt.PromptCallback callback = UpdateHelper.listener;
                    if (callback != null) {
                        callback.canSkip(context);
                    }
                }
                ShowOptions.instance.send(new EventLogger(AppUtils.stripNoiseChars("upd$ate%_no&rma'l_c(lic)k")), false, 3);
                ((LtrDialog) dialog).dismiss();
                break;
            default:
                // Other modes need the context to be a PictureExternalPreviewActivity; any other
                // context throws ClassCastException.
                Activity activity = (PictureExternalPreviewActivity) context;
                // Dismissal is skipped while the activity is finishing, so the dialog is not
                // dismissed as its window goes away.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
