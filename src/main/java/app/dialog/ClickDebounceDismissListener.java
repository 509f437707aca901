/*
 * Dismisses a dialog and briefly locks a view against repeat taps. onClick makes the stored view
 * unclickable, dismisses the dialog, then posts ReenableClickRunnable on that view with a 600 ms
 * delay to make it clickable again. The tapped view v is not used; only the view given to the
 * constructor is locked.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

public final class ClickDebounceDismissListener implements View.OnClickListener {

    public final View view;
    public final Dialog dialog;
    /**
     * The view arrives as an ImageView but is kept as a plain View, since only its clickable flag
     * is touched.
     */
    public ClickDebounceDismissListener(ImageView view, Dialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Keep the view unclickable for a short while after the dialog is dismissed
        View view = this.view;
        view.setClickable(false);
        this.dialog.dismiss();
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }

    public static final class ReenableClickRunnable implements Runnable {


        public final View view;


        public ReenableClickRunnable(View view) {
            this.view = view;
        }


        @Override
        public final void run() {

            this.view.setClickable(true);
        }
    }

}
