/*
 * Click handler that disables the clicked view and sends an analytics event. It passes the remind
 * checkbox state to the confirm function, dismisses the dialog, and posts PayJoinReenableRunnable
 * on the view after 600 ms.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.text.AppUtils;
import app.ui2.LtrDialog;

public final class PayAndJoinClickListener implements View.OnClickListener {
    public final CheckBox remindCheckBox;
    public final View view;
    public final LtrDialog dialog;
    public final kotlin.jvm.functions.Function1 onConfirm;

    public PayAndJoinClickListener(TextView view, kotlin.jvm.functions.Function1 onConfirm, CheckBox remindCheckBox, LtrDialog dialog) {
        this.view = view;
        this.onConfirm = onConfirm;
        this.remindCheckBox = remindCheckBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Disabled first, so repeated taps during the handler are ignored.
        view.setClickable(false);
        String action = AppUtils.stripNoiseChars("pay$_an%d_j&oin");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("con$fir%mat&ion'_po(p_u)p"));
        event.put(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
        ShowOptions.instance.send(event, false, 3);
        // With a null onConfirm, the event is still sent and the dialog still dismissed; only the
        // callback is skipped.
        if (onConfirm != null) {
            // The checkbox state is read at click time and boxed to a Boolean for the Function1
            // call.
            onConfirm.invoke(remindCheckBox.isChecked());
        }
        dialog.dismiss();
        view.postDelayed(new PayJoinReenableRunnable(view), 600);
    }
}
