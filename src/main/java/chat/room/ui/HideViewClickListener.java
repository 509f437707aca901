/*
 * Click handler that hides a WantGiftFragment's container and blocks clicks on its own view while
 * doing so.
 */
package chat.room.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Hides the fragment's container. A null container is skipped, but the 600 ms
 * click block still applies.
 */
public final class HideViewClickListener implements View.OnClickListener {
    public final View view;
    public final WantGiftFragment screen;

    public HideViewClickListener(ConstraintLayout constraintLayout, WantGiftFragment wantGiftFragment) {
        this.view = constraintLayout;
        this.screen = wantGiftFragment;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        // The block is set on the view given to the constructor, not on the clicked view2, and the
        // delayed HideClickReenabler is given that same view.
        view3.setClickable(false);
        View view4 = this.screen.containerLayout;
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
        view3.postDelayed(new HideClickReenabler(view3), 600);
    }
}
