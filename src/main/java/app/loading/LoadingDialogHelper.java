package app.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import loading.LoadingIndicator;

/**
 * The loading dialog the pay starter shows while the order's pay config is requested: the app's
 * loading dialog (LoadingDialogs.create) for the context, shown by the caller and hidden by the
 * pay-config callback.
 */
public final class LoadingDialogHelper implements LoadingIndicator {
    public final Context context;
    public final Dialog dialog;

    public LoadingDialogHelper(Context context) {
        this.context = context;
        this.dialog = context != null ? LoadingDialogs.create(context) : null;
    }

    /** Dismisses the dialog if it shows and its activity is still there. */
    @Override
    public void hide() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        dialog.dismiss();
    }
}
