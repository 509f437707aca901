/*
 * Handles a click by dismissing the dialog with a click lock and no callback: the stored view
 * becomes unclickable, the dialog is dismissed, and DismissReenableTask restores clickability
 * after 600 ms.
 */
package app.dialog5;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

public final class DismissThrottledClick implements View.OnClickListener {

    public final LtrDialog dialog;

    public final View view;

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        dialog.dismiss();
        view2.postDelayed(new DismissReenableTask(view2), 600L);
    }

    public DismissThrottledClick(TextView view, LtrDialog ltrDialog) {
        this.view = view;
        this.dialog = ltrDialog;
    }
}
