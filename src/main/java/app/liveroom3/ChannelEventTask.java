/*
 * Runs one channel event, held as a type code and a user id, against a BaseLiveController. Types 6
 * and 9 act only while the controller's resumed flag is set. Type 6 calls onJoinChannel, posts a
 * coded status carrying the room params, stops all RTC effects, reports the event and clears the
 * anchor-leave flag for anchor accounts. Type 9 calls onLeaveChannel and logs the uid. Types 12 to
 * 15 run whether or not the controller is resumed, and any other type does nothing.
 */
package app.liveroom3;

import app.account3.AccountRepository;
import app.eventbus.EventBus;
import app.evromex.CodedStatus;
import analytics.params.LogHelper;
import app.live.rtc.RtcManager;
import live.room.model.CallSignalCmdA;
import app.text.AppUtils;
import app.util3.AppLogger;

public final class ChannelEventTask implements Runnable {
   public final int eventType;
   public final int uid;
   public final BaseLiveController controller;

   public ChannelEventTask(int eventType, int uid, BaseLiveController controller) {
      this.eventType = eventType;
      this.uid = uid;
      this.controller = controller;
   }

   @Override
   public final void run() {
      int eventType = this.eventType;
      int uid = this.uid;
      BaseLiveController controller = this.controller;
      if (eventType != 6) {
         if (eventType != 9) {
            switch (eventType) {
               case 12:
                  // Only this branch is guarded: an exception from logging, reporting or
                  // onUserJoined is logged with its throwable and not rethrown, so the task ends
                  // without propagating it.
                  try {
                     AppLogger.info(BaseLiveController.logTag, AppUtils.stripNoiseChars("sen$d u%ser& jo'in (uid):") + uid);
                     controller.reportLiveEvent(uid, AppUtils.stripNoiseChars("use$r_j%oin&ed"));
                     controller.onUserJoined(uid);
                  } catch (Exception e) {
                     LogHelper.logWithThrowable("joi$n e%rro&r e':", new StringBuilder(), e, AppLogger.instance, BaseLiveController.logTag);
                  }
                  break;
               case 13:
                  controller.onRemoteVideoStopped(uid);
                  controller.reportLiveEvent(uid, AppUtils.stripNoiseChars("use$r_o%ffl&ine"));
                  break;
               case 14:
                  // The first-frame flag is cleared only when the decoded video belongs to the
                  // current anchor; frames from other users leave it as it is.
                  if (uid == controller.getCurrentAnchorUid()) {
                     BaseLiveController.firstFrameRendered.set(false);
                  }

                  // AfterCallAction runs on the main handler 600 ms later, while
                  // onFirstRemoteVideoDecoded below is called right away, so the decode callback
                  // always comes first.
                  controller.mainHandler.postDelayed(new AfterCallAction(controller, uid, 0), 600L);
                  controller.onFirstRemoteVideoDecoded(uid);
                  break;
               case 15:
                  BaseLiveController.handleRemoteRenderSuccess(controller, uid);
                  // The command is posted only after the render-success handler has returned, with
                  // the uid boxed as its payload.
                  EventBus.postMessage(new CallSignalCmdA(8206, Integer.valueOf(uid)));
                  break;
               default:
                  break;
            }
         } else if (controller.resumed) {
            controller.onLeaveChannel(uid);
            LogHelper.log("ACT$ION%_LE&AVE'_CH(ANN)EL *uid+=", new StringBuilder(), uid, BaseLiveController.logTag);
         }
      } else if (controller.resumed) {
         controller.onJoinChannel(uid);
         EventBus.postMessage(new CodedStatus(4139, controller.roomParams));
         RtcManager.instance.stopAllEffects();
         controller.reportLiveEvent(uid, AppUtils.stripNoiseChars("joi$n_c%han&nel"));
         if (AccountRepository.isAnchor()) {
            controller.setAnchorLeave(false);
         }
      }
   }
}
