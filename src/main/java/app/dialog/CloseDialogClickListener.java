/*
 * Click handler for a dialog's close icon. It disables the icon, sends an analytics event with an
 * action value, dismisses the dialog, and posts CloseReenableRunnable on the icon after 600 ms.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.text.AppUtils;
import app.ui2.LtrDialog;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public CloseDialogClickListener(ImageView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Disabled first, so a second tap while the handler runs is ignored. The icon stays
        // unclickable until something sets it clickable again.
        view.setClickable(false);
        String action = AppUtils.stripNoiseChars("clo$se");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("con$fir%mat&ion'_po(p_u)p"));
        event.put(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
        ShowOptions.instance.send(event, false, 3);
        dialog.dismiss();
        view.postDelayed(new CloseReenableRunnable(view), 600);
    }
}
