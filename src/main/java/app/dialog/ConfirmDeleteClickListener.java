package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.account.SettingActivity;
import app.ui2.LtrDialog;
import app.ui4.DialogReenableRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete-account dialog's confirm button (app.ui4.DeleteAccountClickListener builds it): closes
 * the dialog and runs the delete action, the view unclickable for 600 ms as the screen's other
 * buttons are. GUESS: dismiss before the action; nothing in the tree shows the order.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;
    public final SettingActivity activity;
    public final Function0<Unit> action;

    public ConfirmDeleteClickListener(TextView view, LtrDialog dialog, SettingActivity activity, Function0<Unit> action) {
        this.view = view;
        this.dialog = dialog;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        action.invoke();
        view.postDelayed(new DialogReenableRunnable(view), 600L);
    }
}
