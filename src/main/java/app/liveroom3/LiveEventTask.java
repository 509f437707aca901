/*
 * Runs one channel event, held as a type code and a user id, against a LiveRoomController. Type 6
 * only reports the join action. Type 9 logs and reports, and so do 12 and 13; these three, like 14
 * and 15, then pass the type, the uid and the channel's live id to the controller's audioHelper
 * listener when one is set. Type 12 with a non-zero uid also logs the PK anchor uid, and if a
 * start is pending it clears startPending and calls startLiving. Any other type does nothing.
 */
package app.liveroom3;

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import app.chat.floatwindow.GlobalLiveParamModel;
import analytics.params.StringAppendUtils;
import app.text.AppUtils;
import app.text.ErrorLogger;
import app.analytics4.ChangeListener;
import app.util3.AppLogger;

public final class LiveEventTask implements Runnable {
   public final int eventType;
   public final LiveRoomController controller;
   public final int uid;

   public LiveEventTask(int eventType, LiveRoomController controller, int uid) {
      this.eventType = eventType;
      this.controller = controller;
      this.uid = uid;
   }

   @Override
   public final void run() {
      int eventType = this.eventType;
      LiveRoomController controller = this.controller;
      int uid = this.uid;
      if (eventType != 6) {
         // liveId stays null unless both a listener and channel info exist; each branch then
         // passes a stripped literal in place of a null id.
         String liveId = null;
         if (eventType != 9) {
            switch (eventType) {
               case 12:
                  {
                     controller.reportLiveAction(uid, AppUtils.stripNoiseChars("use$r_j%oin&ed"));
                     // A uid of 0 skips the anchor log and the pending start, but the listener
                     // below is still notified.
                     if (uid != 0) {
                        String tag = AppUtils.stripNoiseChars("xhs$-Gl%oba&lLi'veC(ont)rol*ler");
                        StringBuilder builder = new StringBuilder();
                        StringAppendUtils.appendWithInt("han$dle%Use&rJo'ine(d,u)id=", builder, uid, ",mC$urr%ent&Anc'hor(Uid)=");
                        GlobalLiveParamModel roomSession = controller.roomSession;
                        LiveRoomInfo roomInfo;
                        String anchorUid;
                        // The assignment inside the condition reads roomInfo only when the session
                        // exists, so a missing session or missing room info logs a null anchor
                        // uid.
                        if (roomSession != null && (roomInfo = roomSession.roomInfo) != null) {
                           anchorUid = roomInfo.getPkAnchorUid();
                        } else {
                           anchorUid = null;
                        }
                        ErrorLogger.appendAndLog(builder, anchorUid, tag);
                        // startPending is cleared before startLiving is called, so a later join
                        // event in the same state does not start living a second time.
                        if (controller.startPending) {
                           controller.startPending = false;
                           controller.startLiving();
                           AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Gl%oba&lLi'veC(ont)rol*ler"),
                                 AppUtils.stripNoiseChars("wai$t s%tar&t l'ivi(ng"));
                        }
                     }
                     ChangeListener listener = controller.audioHelper;
                     if (listener != null) {
                        LiveChannelInfo channelInfo = controller.channelInfo;
                        if (channelInfo != null) {
                           liveId = channelInfo.getLiveId();
                        }
                        // Each branch passes its own type literal as the first argument, here 12,
                        // so the listener sees the same codes this task dispatched on.
                        listener.onChanged(12, uid, liveId == null ? AppUtils.stripNoiseChars("") : liveId);
                     }
                     break;
                  }
               case 13:
                  {
                     controller.reportLiveAction(uid, AppUtils.stripNoiseChars("use$r_o%ffl&ine"));
                     ChangeListener listener = controller.audioHelper;
                     if (listener != null) {
                        LiveChannelInfo channelInfo = controller.channelInfo;
                        if (channelInfo != null) {
                           liveId = channelInfo.getLiveId();
                        }
                        listener.onChanged(13, uid, liveId == null ? AppUtils.stripNoiseChars("") : liveId);
                     }
                     break;
                  }
               case 14:
                  {
                     ChangeListener listener = controller.audioHelper;
                     if (listener != null) {
                        LiveChannelInfo channelInfo = controller.channelInfo;
                        if (channelInfo != null) {
                           liveId = channelInfo.getLiveId();
                        }
                        listener.onChanged(14, uid, liveId == null ? AppUtils.stripNoiseChars("") : liveId);
                     }
                     break;
                  }
               case 15:
                  {
                     ChangeListener listener = controller.audioHelper;
                     if (listener != null) {
                        LiveChannelInfo channelInfo = controller.channelInfo;
                        if (channelInfo != null) {
                           liveId = channelInfo.getLiveId();
                        }
                        listener.onChanged(15, uid, liveId == null ? AppUtils.stripNoiseChars("") : liveId);
                     }
                     break;
                  }
               default:
                  break;
            }
         } else {
            // Type 9 here logs and reports with no resumed check, unlike the BaseLiveController
            // task, and then notifies the listener with type 9.
            AppLogger.info(AppUtils.stripNoiseChars("xhs$-Gl%oba&lLi'veC(ont)rol*ler"),
                  AppUtils.stripNoiseChars("ACT$ION%_LE&AVE'_CH(ANN)EL *uid+=") + uid);
            controller.reportLiveAction(uid, AppUtils.stripNoiseChars("lea$ve_%cha&nne'l"));
            ChangeListener listener = controller.audioHelper;
            if (listener != null) {
               LiveChannelInfo channelInfo = controller.channelInfo;
               if (channelInfo != null) {
                  liveId = channelInfo.getLiveId();
               }
               listener.onChanged(9, uid, liveId == null ? AppUtils.stripNoiseChars("") : liveId);
            }
         }
      } else {
         // Type 6 is only reported; the audioHelper listener is not told about channel joins.
         controller.reportLiveAction(uid, AppUtils.stripNoiseChars("joi$n_c%han&nel"));
      }
   }
}
