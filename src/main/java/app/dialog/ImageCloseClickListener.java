/*
 * Click handler for an image close button: it disables the image, dismisses the LtrDialog and
 * posts ImageCloseClickReenableRunnable 600 ms later, so quick repeat taps are ignored meanwhile.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import app.ui2.LtrDialog;

public final class ImageCloseClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public ImageCloseClickListener(ImageView view, LtrDialog ltrDialog) {
        this.view = view;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        this.dialog.dismiss();
        view.postDelayed(new ImageCloseClickReenableRunnable(view), 600);
    }
}
