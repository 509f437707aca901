/*
 * Handles a click by locking the stored view, dismissing the dialog, running the callback, and
 * then posting an ActionReenableTask that makes the view clickable again after 600 ms.
 */
package app.dialog5;

import android.view.View;
import android.widget.TextView;



import app.ui2.LtrDialog;

import kotlin.jvm.functions.Function0;

public final class ActionDismissClick implements View.OnClickListener {

    public final LtrDialog dialog;

    public final Function0 callback;

    public final View view;

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        dialog.dismiss();
        callback.invoke();
        // The lock is cleared on the view's own message queue, so taps in the 600 ms after a click
        // are ignored.
        view2.postDelayed(new ActionReenableTask(view2), 600L);
    }

    public ActionDismissClick(TextView view, LtrDialog ltrDialog, Function0 action) {
        this.view = view;
        this.dialog = ltrDialog;
        this.callback = action;
    }
}
