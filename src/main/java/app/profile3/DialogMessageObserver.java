/*
 * Passes each new message string to MeFragment.handleResult with true as the second argument, then
 * dismisses the exchange dialog if one exists.
 */
package app.profile3;

import android.app.Dialog;

import androidx.lifecycle.Observer;

public final class DialogMessageObserver implements Observer {
    public final MeFragment this$0;

    public DialogMessageObserver(MeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object value) {
        String dialogMessage = (String) value;
        MeFragment fragment = this.this$0;
        // The result is handled before the dialog is closed, so the dialog is still open while
        // handleResult runs.
        fragment.handleResult(dialogMessage, true);
        Dialog exchangeDialog = fragment.getExchangeDialog();
        if (exchangeDialog != null) {
            exchangeDialog.dismiss();
        }
    }
}
