/*
 * Handles the close icon on the live reminder dialog. It records a close action under the same
 * event name that the dialog and its button use, dismisses the dialog and blocks repeat taps for
 * 600 ms.
 */
package upload;

import android.view.View;
import android.widget.ImageView;

import app.analytics.AnalyticsEvent;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.ui2.LtrDialog;

public final class LiveRemindCloseListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public LiveRemindCloseListener(ImageView imageView, LtrDialog ltrDialog) {
        this.view = imageView;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike the confirm button's listener, this one sets no tag on any view.
        this.view.setClickable(false);
        String action = AppUtils.stripNoiseChars("clo$se");
        AnalyticsEvent event = new AnalyticsEvent(AppUtils.stripNoiseChars("adv$oca%te_&liv'e_p(op_)up"));
        event.put(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        this.dialog.dismiss();
        this.view.postDelayed(new LiveRemindCloseRestore(this.view), 600L);
    }
}
