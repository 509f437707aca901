package app.call.events;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.RoomInfo;

/**
 * Both callbacks default to doing nothing, so a subclass overrides only the events it needs.
 */
public abstract class CallEventListener {
   public void onCallEvent(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, String message) {
      onUserJoined(callUser, roomInfo, extraInfo, message);
   }

   /** onCallEvent under the name the incoming-call state handler overrides. */
   public void onUserJoined(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, String message) {
   }

   public void onCallUpdated(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, Long value) {
      onCallTick(callUser, roomInfo, extraInfo, value);
   }

   /** onCallUpdated under the name the call message handler reports a received call (with its timestamp) by. */
   public void onCallReceived(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, Long timestamp) {
      onCallUpdated(callUser, roomInfo, extraInfo, timestamp);
   }

   /** onCallEvent under the name the call message handler reports a closed call (with its reason) by. */
   public void onCallClosed(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, String reason) {
      onCallEvent(callUser, roomInfo, extraInfo, reason);
   }

   /** onCallUpdated under the name the incoming-call state handler overrides. */
   public void onCallTick(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, Long value) {
   }
}
