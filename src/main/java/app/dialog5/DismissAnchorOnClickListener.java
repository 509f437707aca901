/*
 * Handles a tap on a close icon of PlayGameRewardDialog. It blocks further taps, dismisses the
 * dialog even after its state was saved, and posts ReenableAnchorViewRunnable on the icon after
 * 600 ms.
 */
package app.dialog5;

import android.view.View;
import android.widget.ImageView;

public final class DismissAnchorOnClickListener implements View.OnClickListener {
    public final View view;
    public final PlayGameRewardDialog fragment;

    public DismissAnchorOnClickListener(ImageView imageView, PlayGameRewardDialog playGameRewardDialog) {
        this.view = imageView;
        this.fragment = playGameRewardDialog;
    }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after
        // the host has saved its state.
        this.fragment.dismissAllowingStateLoss();
        this.view.postDelayed(new ReenableAnchorViewRunnable(this.view), 600L);
    }
}
