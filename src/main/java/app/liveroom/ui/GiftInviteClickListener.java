/*
 * Click handler for a gift invite button. A use within a minute of the helper's last update is
 * refused with a toast; otherwise the user is asked to confirm in a dialog whose confirmation goes
 * to InviteClickTracker. Every click locks the button for 600 ms, whichever branch runs.
 */
package app.liveroom.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.text.StringDecoder;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import app.util2.DialogHelper;
import chat.beltevik.videocall.R;

public final class GiftInviteClickListener implements View.OnClickListener {

    public final View view;

    public final ReceptionUtilBinder receptionUtil;

    public GiftInviteClickListener(ImageView imageView, ReceptionUtilBinder ReceptionUtil) {
        this.view = imageView;
        this.receptionUtil = ReceptionUtil;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // at most one use per minute since the last update
        if (System.currentTimeMillis() - this.receptionUtil.lastUpdateTime < 60 * 1000) {
            ToastUtils.showShortText(StringDecoder.stripNoiseChars("Thi$s f%eat&ure' ca(n b)e u*sed+ on,ce -per. mi/nut0e. 1Ple2ase3 tr4y a5gai6n l7ate8r."));
        } else if (this.receptionUtil.expireTime != 0) {
            Context context = this.receptionUtil.context;
            // The 116 mask leaves the dialog parameters that are not passed at their defaults.
            DialogHelper.showConfirmDialog$default(context, ResourceUtils.getStringById(R.string.text_invite_user_send_gift), null, ResourceUtils.getStringById(R.string.comm_confirm), null, null, new InviteClickTracker(this.receptionUtil), 116);
        }
        view2.postDelayed(new ReenableClickTask(view2), 600);
    }

    public static final class ReenableClickTask implements Runnable {
        public final View target;

        public ReenableClickTask(View view) {
            target = view;
        }

        @Override
        public final void run() {
            target.setClickable(true);
        }
    }
}
