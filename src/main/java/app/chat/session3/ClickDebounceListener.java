/*
 * Handles a click by making the stored view unclickable, asking the fragment to play its hide
 * animation, and posting a ReenableClickRunnable for that view to run 1000 ms later.
 */
package app.chat.session3;

import android.view.View;

public final class ClickDebounceListener implements View.OnClickListener {
    public final View view;
    public final GiftPanelFragment fragment;

    public ClickDebounceListener(View view, GiftPanelFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The stored view is used, not the clicked view passed in.
        this.view.setClickable(false);
        this.fragment.playHideAnimation();
        this.view.postDelayed(new ReenableClickRunnable(this.view), 1000);
    }
}
