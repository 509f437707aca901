package app.chat.floatwindow;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public final kotlin.jvm.functions.Function0 onDismissCallback;
    public final boolean removeFromList;

    public DialogDismissListener(kotlin.jvm.functions.Function0 callback, boolean removeFromList, Dialog dialog) {
        this.onDismissCallback = callback;
        this.removeFromList = removeFromList;
        this.dialog = dialog;
    }

    /**
     * The callback runs first. The dialog is removed from openDialogs only when it was tracked
     * when shown.
     */
    @Override
    public final void onDismiss(DialogInterface v) {
        kotlin.jvm.functions.Function0 callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        if (this.removeFromList) {
            CopyOnWriteArrayList<Dialog> openList = DialogManager.openDialogs;
            if (Lists.ListJoiner.contains(openList, v)) {
                openList.remove(this.dialog);
            }
        }
    }
}
