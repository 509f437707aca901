package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The picture picker's custom dialog (PictureSelector's own dialog type, which no registry serves),
 * shown over its custom camera screen: the cancel button's click step (app.gift.action.ActionClickListener)
 * dismisses it. A plain Dialog; no file shows more of it.
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }
}
