/*
 * Click handler for the follow button on the live-ended overlay. It blocks further taps, then
 * passes the anchor uid, a source label and a HideTextsAction bound to the holder to the
 * registered CallController's reportCall. Finally it posts FollowRestoreRunnable on the same view
 * 600 ms later.
 */
package app.liveroom3;

import android.view.View;
import android.widget.TextView;

import app.call2.CallController;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import com.beltevik.lib.appjoint.AppJoint;

import text.AppUtils;
import app.text.MessageFormatter;

public final class FollowClickListener implements View.OnClickListener {
    public final View target;
    public final LiveEndedHolder holder;

    public FollowClickListener(TextView textView, LiveEndedHolder holder) {
        this.target = textView;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // While the view stays unclickable, further taps never reach this listener, so one tap
        // yields one report.
        target.setClickable(false);
        final Object found = AppJoint.registry.service(CallController.class);
        // A missing CallController implementation is a hard failure: the tap throws
        // IllegalStateException instead of being ignored.
        if (found == null) {
            String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        final CallController service = (CallController) found;
        final BaseRoomParams roomParams = holder.roomParams;
        // Absent params or a null uid fall back to the stripped empty literal, so reportCall
        // always receives a non-null id.
        final String anchorUserId = roomParams != null ? roomParams.getAnchorUid() : null;
        service.reportCall(anchorUserId != null ? anchorUserId : AppUtils.stripNoiseChars(""),
            AppUtils.stripNoiseChars("liv$e_e%nd_&gui'de_(pop)-up"), new HideTextsAction(holder));
        target.postDelayed(new FollowRestoreRunnable(target), 600);
    }
}
