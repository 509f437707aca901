/*
 * Handles a tap on a PK masking card. The view is made unclickable at once, then
 * PkMaskingController.notifyPkStart is called with the current owner session id from the
 * controller's LiveRoomViewModel. ClickReenableTaskC is then posted on the same view to run 600 ms
 * later.
 */
package app.live.pk;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.liveroom.LiveRoomViewModel;

public final class RoomCardCloseClickListenerB implements View.OnClickListener {
    public final View view;
    public final PkMaskingController presenter;

    public RoomCardCloseClickListenerB(ConstraintLayout constraintLayout, PkMaskingController pkMaskingController) {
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
        // The session id is passed on exactly as getValue returns it; this path applies no empty
        // fallback.
        PkMaskingController.notifyPkStart(pkMaskingController, liveRoomViewModel.ownerSessionId.getValue());
        view2.postDelayed(new ClickReenableTaskC(view2), 600L);
    }
}
