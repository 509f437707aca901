/*
 * Handles a tap on a PK masking card. The view is made unclickable at once, then
 * PkMaskingController.notifyPkStart is called with the rank source from the controller's
 * LiveRoomViewModel. ClickReenableTaskD is then posted on the same view to run 600 ms later.
 */
package app.live.pk;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.liveroom.LiveRoomViewModel;

public final class RoomCardOpenClickListenerB implements View.OnClickListener {
    public final View view;
    public final PkMaskingController presenter;

    public RoomCardOpenClickListenerB(ConstraintLayout constraintLayout, PkMaskingController pkMaskingController) {
        this.view = constraintLayout;
        this.presenter = pkMaskingController;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        PkMaskingController pkMaskingController = this.presenter;
        LiveRoomViewModel liveRoomViewModel = pkMaskingController.viewModel;
        if (liveRoomViewModel == null) {
            liveRoomViewModel = null;
        }
        // Unlike the close listener, which passes the owner session id, this one passes
        // getRankSource to the same notifyPkStart call.
        PkMaskingController.notifyPkStart(pkMaskingController, liveRoomViewModel.getRankSource());
        view2.postDelayed(new ClickReenableTaskD(view2), 600L);
    }
}
