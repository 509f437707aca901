/*
 * Shows each new message string as a short toast, then dismisses MeFragment's exchange dialog if
 * one exists.
 */
package app.profile3;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.util3.ToastUtils;

public final class ToastMessageObserver implements Observer {
    public final MeFragment this$0;

    public ToastMessageObserver(MeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object value) {
        String message = (String) value;
        ToastUtils.showShortText(message);
        // The exchange dialog is closed here on a toast message, just as DialogMessageObserver
        // closes it on a dialog message.
        Dialog loadingDialog = this.this$0.getExchangeDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
