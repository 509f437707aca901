/*
 * Handles a tap on a close icon of GameCenterDialog. It dismisses the dialog, then posts
 * ReenableFragmentRunnable on the icon 600 ms later.
 */
package app.dialog5;

import android.view.View;
import android.widget.ImageView;

public final class CloseFragmentOnClickListener implements View.OnClickListener {
    public final View view;
    public final GameCenterDialog fragment;

    public CloseFragmentOnClickListener(ImageView imageView, GameCenterDialog gameCenterDialog) {
        this.view = imageView;
        this.fragment = gameCenterDialog;
    }

    @Override
    public final void onClick(View it) {
        // Turning clickability off first means a second tap before the posted runnable runs never
        // reaches onClick. This prevents a second dismissal.
        this.view.setClickable(false);
        this.fragment.dismissAllowingStateLoss();
        this.view.postDelayed(new ReenableFragmentRunnable(this.view), 600L);
    }
}
