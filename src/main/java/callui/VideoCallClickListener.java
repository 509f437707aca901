/*
 * Handles a click on a layout inside a dialog. It disables the view, logs a click event, runs the
 * confirm callback, closes the dialog if it is showing, and posts ClickEnableRunnable for the view
 * 600 ms later.
 */
package callui;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import app.analytics.EventLogger;

import app.dialog.InitAction;

import analytics.sender.ShowOptions;

import app.text.AppUtils;

import app.ui2.LtrDialog;

public final class VideoCallClickListener implements View.OnClickListener {

    public final View clickView;

    public final kotlin.jvm.functions.Function0 confirmCallback;

    public final LtrDialog ageDialog;

    public VideoCallClickListener(LinearLayout clickView, LtrDialog ageDialog, InitAction confirmCallback) {
        this.clickView = clickView;
        this.confirmCallback = confirmCallback;
        this.ageDialog = ageDialog;
    }

    @Override
    public final void onClick(View view) {
        View button = this.clickView;
        // Clickable is switched off first so that taps arriving before the delayed runnable do not
        // run the callback twice. Nothing in this method turns it back on.
        button.setClickable(false);

        String clickAction = AppUtils.stripNoiseChars("cli$ck");
        String event = AppUtils.stripNoiseChars("fre$e_c%all&_fa'ke_(vid)eo");
        EventLogger logger = new EventLogger(event);
        logger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), clickAction);
        ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);

        // The callback runs before the dialog is dismissed. The dismiss is skipped when the dialog
        // is already hidden.
        this.confirmCallback.invoke();
        Dialog dialog = this.ageDialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        button.postDelayed(new ClickEnableRunnable(button), 600L);
    }
}
