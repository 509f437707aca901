/*
 * Handles picture-in-picture mode changes for a PiPController, and first copies the new mode into
 * the static pipActive flag that PipUtils.isInPipMode also reads. Leaving PiP while the activity
 * is only CREATED is treated as a close: it sets pipPending, posts close events with the live id,
 * logs a close event and returns. Entering PiP sets hostLinkActive, logs a show event, posts a
 * code and sends the room action with true. Any other exit calls onPipEnterChanged(false), posts a
 * status, logs a back event, updates the scene source and sends the room action with false.
 */
package app.liveroom3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.analytics.EventLogger;
import bus.EventBusHelper;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import app.eventbus.EventBus;
import app.evromex.CodedStatus;
import analytics.params.EventParams;
import analytics.params.FileStringUtils;
import analytics.sender.ShowOptions;
import app.call.report.SceneFromHelper;
import app.text.AppUtils;
import app.event2.BoolIntPair;
import app.util3.AppLogger;

public final class PipStateListener implements androidx.core.util.Consumer<androidx.core.app.PictureInPictureModeChangedInfo> {
   public final PiPController owner;

   public PipStateListener(PiPController owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(androidx.core.app.PictureInPictureModeChangedInfo o) {
      PiPController owner = this.owner;
      boolean inPip = o.isInPictureInPictureMode();
      // This is written before any branch, so isInPipMode sees the new value even on the
      // early-return close path.
      PiPController.pipActive = inPip;
      if (!inPip) {
         FragmentActivity activity = owner.activity;
         // Left PiP while the activity is only in the CREATED state
         if (activity.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
            PiPController.pipPending = true;
            AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("uiU$pda%te &clo'se"));
            EventBus.post(new BoolIntPair(false, 0));
            BaseRoomParams roomParams = owner.roomParams;
            String liveId = roomParams != null ? roomParams.getLiveId() : null;
            // A null live id is replaced by a stripped literal before it is posted.
            EventBus.postMessage(new CodedStatus(4142, liveId == null ? AppUtils.stripNoiseChars("") : liveId));
            String eventAction = AppUtils.stripNoiseChars("pip");
            BaseRoomParams typeParams = owner.roomParams;
            String roomType = String.valueOf(typeParams != null ? typeParams.getRoomType() : -1);
            String type = AppUtils.stripNoiseChars("clo$se");
            BaseRoomParams modeParams = owner.roomParams;
            String modeType = null;
            if (modeParams != null) {
               modeType = FileStringUtils.getRoomIdString(modeParams);
            }
            String mode = modeType == null ? AppUtils.stripNoiseChars("") : modeType;
            EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("liv$e_m%ore&_mi'nim(ize"));
            EventParams.putParams("eve$nt_%act&ion", logger, eventAction, "roo$m_t%ype", roomType);
            EventParams.putParams("typ$e", logger, type, "mod$e_t%ype", mode);
            ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
            // Returning here skips the exit branch, so onPipEnterChanged(false), status 4147 and
            // the false room action are not sent on the close path.
            return;
         }
      }

      if (inPip) {
         owner.hostLinkActive = true;
         String eventAction = AppUtils.stripNoiseChars("pip");
         BaseRoomParams typeParams = owner.roomParams;
         String roomType = String.valueOf(typeParams != null ? typeParams.getRoomType() : -1);
         String type = AppUtils.stripNoiseChars("sho$w");
         BaseRoomParams modeParams = owner.roomParams;
         String modeType;
         if (modeParams != null) {
            modeType = FileStringUtils.getRoomIdString(modeParams);
         } else {
            modeType = null;
         }
         String mode = modeType == null ? AppUtils.stripNoiseChars("") : modeType;
         EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("liv$e_m%ore&_mi'nim(ize"));
         EventParams.putParams("eve$nt_%act&ion", logger, eventAction, "roo$m_t%ype", roomType);
         EventParams.putParams("typ$e", logger, type, "mod$e_t%ype", mode);
         ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
         EventBusHelper.postCode(4158, null);
         BaseRoomParams roomParams = owner.roomParams;
         PiPController.sendRoomAction(roomParams != null ? roomParams.getLiveId() : null, true);
      } else {
         // Reached when PiP ends while the lifecycle is in any state other than CREATED.
         owner.onPipEnterChanged(false);
         EventBus.postMessage(new CodedStatus(4147, null));
         String eventAction = AppUtils.stripNoiseChars("pip");
         BaseRoomParams typeParams = owner.roomParams;
         String roomType = String.valueOf(typeParams != null ? typeParams.getRoomType() : -1);
         String type = AppUtils.stripNoiseChars("bac$k");
         BaseRoomParams modeParams = owner.roomParams;
         String modeType;
         if (modeParams != null) {
            modeType = FileStringUtils.getRoomIdString(modeParams);
         } else {
            modeType = null;
         }
         String mode = modeType == null ? AppUtils.stripNoiseChars("") : modeType;
         EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("liv$e_m%ore&_mi'nim(ize"));
         EventParams.putParams("eve$nt_%act&ion", logger, eventAction, "roo$m_t%ype", roomType);
         EventParams.putParams("typ$e", logger, type, "mod$e_t%ype", mode);
         ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
         SceneFromHelper.updateFrom(AppUtils.stripNoiseChars("flo$at_%liv&e"), null, 2);
         BaseRoomParams roomParams = owner.roomParams;
         PiPController.sendRoomAction(roomParams != null ? roomParams.getLiveId() : null, false);
      }
   }
}
