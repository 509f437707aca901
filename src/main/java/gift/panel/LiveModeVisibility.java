/*
 * Computes the visibility flag for the gift action as a four-argument suspend lambda over room
 * info, a show flag and a room type. invoke copies the three values into a new instance and runs
 * invokeSuspend on it right away. That never suspends and returns the Boolean directly. The view
 * model's room mode decides which room type is allowed.
 */
package gift.panel;

import app.live.model2.LiveModelType;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.NoWhenBranchMatchedException;

public final class LiveModeVisibility extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
   public boolean canShow;
   public LiveRoomInfo roomInfo;
   public LiveModelType roomType;
   public final RoomViewModel viewModel;

   public LiveModeVisibility(RoomViewModel viewModel, kotlin.coroutines.Continuation<? super LiveModeVisibility> continuation) {
      super(4, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object roomInfo, Object canShow, Object roomType, Object continuation) {
      LiveRoomInfo info = (LiveRoomInfo) roomInfo;
      boolean show = (Boolean) canShow;
      LiveModelType type = (LiveModelType) roomType;
      // A new instance per call keeps each set of combined values separate from the lambda held by
      // the caller; the fourth argument is the continuation.
      LiveModeVisibility liveModeVisibility = new LiveModeVisibility(this.viewModel, (kotlin.coroutines.Continuation) continuation);
      liveModeVisibility.roomInfo = info;
      liveModeVisibility.canShow = show;
      liveModeVisibility.roomType = type;
      return liveModeVisibility.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      LiveRoomInfo info = this.roomInfo;
      boolean canShow = this.canShow;
      LiveModelType type = this.roomType;
      RoomViewModel.RoomMode roomMode = this.viewModel.roomMode;
      boolean visible;
      // Without room info the action is hidden.
      if (info != null) {
         boolean giftActionEnabled = info.isGiftActionEnabled();
         visible = true;
         // && binds tighter than ||, so this reads: gift enabled and (normal room, or video-call
         // mode with canShow). For example, enabled, not normal, video-call and canShow false
         // gives false.
         if (giftActionEnabled && (info.isRoomTypeNormal() || info.isVideoCallMode() && canShow)) {
            switch (roomMode) {
               // In solo mode any known type other than SOLO_LIVE hides the action; a null type
               // leaves it visible.
               case LiveSolo:
                  if (type != null && type != LiveModelType.SOLO_LIVE) {
                     visible = false;
                  }
                  break;
               // Same rule for PK mode, with PK_LIVE as the only accepted type.
               case LivePk:
                  if (type != null && type != LiveModelType.PK_LIVE) {
                     visible = false;
                  }
                  break;
               // Video party mode shows the action whatever the room type.
               case VideoParty:
                  break;
               default:
                  // Reached for any room mode not listed above.
                  throw new NoWhenBranchMatchedException();
            }
         } else {
            visible = false;
         }
      } else {
         visible = false;
      }
      return visible;
   }
}
