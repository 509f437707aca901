package click;

import android.view.View;

import app.dialog5.CancelDismissClick;
import app.ui2.LtrDialog;
import kotlin.jvm.functions.Function0;

/**
 * The party room bottom dialog's cancel button: dismisses the dialog, then runs the callback, with
 * no repeat-tap lock (app.dialog5.CancelDismissClick's click).
 */
public final class DismissInvokeClickListener implements View.OnClickListener {
    private final CancelDismissClick click;

    public DismissInvokeClickListener(LtrDialog dialog, Function0 callback) {
        this.click = new CancelDismissClick(dialog, callback);
    }

    @Override
    public final void onClick(View view) {
        click.onClick(view);
    }
}
