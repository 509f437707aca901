/*
 * Click handler for a dialog's close image that dismisses the dialog and blocks repeat taps on the
 * image for 600 ms.
 */
package upload;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui2.LtrDialog;

public final class CloseClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public CloseClickListener(AppCompatImageView appCompatImageView, LtrDialog ltrDialog) {
        this.view = appCompatImageView;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Turned off first so taps landing before the restore runs are ignored.
        this.view.setClickable(false);
        this.dialog.dismiss();
        this.view.postDelayed(new CloseButtonRestore(this.view), 600L);
    }
}
