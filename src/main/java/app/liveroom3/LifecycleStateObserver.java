/*
 * Times picture-in-picture use for a PiPController by watching its lifecycle. On pause, if the
 * activity is in PiP, it sets the owner's pipFlag and reports the start of PiP time. Stop and
 * resume report the time only while that flag is set, resume then clears the flag, and every other
 * event clears it too.
 */
package app.liveroom3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import app.analytics4.RoomTracker;

public final class LifecycleStateObserver implements LifecycleEventObserver {
   public final PiPController owner;

   public LifecycleStateObserver(PiPController owner) {
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // The switch works on Lifecycle.Event ordinals, so it depends on the enum order ON_CREATE,
      // ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY: 2, 3 and 4 are resume, pause
      // and stop.
      int ordinal = event.ordinal();
      PiPController owner = this.owner;
      switch (ordinal) {
         case 2:
            // ON_RESUME
            if (owner.pipFlag) {
               RoomTracker.reportPipTime(true);
            }
            owner.pipFlag = false;
            break;
         case 4:
            {
               // ON_STOP
               if (owner.pipFlag) {
                  BaseRoomParams roomParams = owner.roomParams;
                  PiPController.sendRoomAction(roomParams != null ? roomParams.getLiveId() : null, false);
                  RoomTracker.reportPipTime(true);
               }
               // ON_STOP leaves pipFlag set, so a later ON_RESUME reports the time again and only
               // then clears the flag; ON_DESTROY clears it through the default branch.
               break;
            }
         case 3:
            {
               // ON_PAUSE
               FragmentActivity activity = owner.activity;
               if (PipUtils.isInPipMode(activity)) {
                  owner.pipFlag = true;
                  RoomTracker.reportPipTime(false);
               }
               break;
            }
         default:
            owner.pipFlag = false;
            break;
      }
   }
}
