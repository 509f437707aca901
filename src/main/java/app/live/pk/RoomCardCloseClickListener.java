/*
 * On a tap the card view becomes unclickable at once, PkRankFragment.showRankDialog is called with
 * false, and ClickReenableTaskA is posted on the same view to run 600 ms later.
 */
package app.live.pk;

import android.view.View;

public final class RoomCardCloseClickListener implements View.OnClickListener {
    public final View view;
    public final PkRankFragment presenter;

    public RoomCardCloseClickListener(View view, PkRankFragment pkRankFragment) {
        this.view = view;
        this.presenter = pkRankFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        PkRankFragment.showRankDialog(this.presenter, false);
        view2.postDelayed(new ClickReenableTaskA(view2), 600L);
    }
}
