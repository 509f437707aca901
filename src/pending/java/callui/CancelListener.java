package callui;

import android.content.DialogInterface;

import app.dialog.ActiveResumeAction;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final keN.b5 callback;

    public CancelListener(ActiveResumeAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        callback.invoke();
    }
}
