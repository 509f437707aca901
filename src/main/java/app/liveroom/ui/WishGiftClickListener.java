/*
 * Click handler that passes the current activity and the helper's hint text to sendInvite on the
 * registered CallController. Each click locks the button for 600 ms.
 */
package app.liveroom.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import app.call2.CallController;
import app.text.ClassMessage;

import com.beltevik.lib.appjoint.AppJoint;

public final class WishGiftClickListener implements View.OnClickListener {

    public final View view;

    public final ReceptionUtilBinder receptionUtil;

    public WishGiftClickListener(ImageView imageView, ReceptionUtilBinder ReceptionUtil) {
        this.view = imageView;
        this.receptionUtil = ReceptionUtil;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        Object service = AppJoint.instance.service(CallController.class);
        // With no implementation registered, the click throws. Because this happens before the
        // re-enable task is posted, the button then stays unclickable.
        if (service == null) {
            String message = ClassMessage.build("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        CallController callController = (CallController) service;
        FragmentActivity activity = this.receptionUtil.activity;
        callController.sendInvite(activity, this.receptionUtil.hintText);
        // Posted on the view, so the re-enable runs after 600 ms and taps are limited to one per
        // interval.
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
