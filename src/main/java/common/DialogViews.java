package common;

import android.view.View;

import app.ui2.LtrDialog;
import unnamed.RequestHelper;

/**
 * RequestHelper.configureDialog under the name the anchor punishment tips dialog finds its title by:
 * sets the dialog's touch-outside and cancelable flags, then finds the view by id in the given
 * view.
 */
public final class DialogViews {
    private DialogViews() {
    }

    public static View configureAndFindView(LtrDialog dialog, boolean cancelOnTouchOutside, boolean cancelable, View view, int id) {
        return RequestHelper.configureDialog(dialog, cancelOnTouchOutside, cancelable, view, id);
    }
}
