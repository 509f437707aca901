/*
 * Suspend lambda that serves as a flow body. create stores the FlowCollector it is given, and
 * invokeSuspend takes one snapshot of the live room view model's room info. It then emits that
 * info's LiveModelType, or null without info, and finishes. State 0 emits; state 1 is the resume
 * after a suspended emit.
 */
package gift.panel;

import app.text.StringDecoder;

import app.live.model2.LiveModelType;
import app.liveroom.LiveRoomViewModel;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class RoomTypeCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   private Object flowCollector;
   public int state;
   public final RoomViewModel viewModel;

   public RoomTypeCollector(RoomViewModel viewModel, kotlin.coroutines.Continuation<? super RoomTypeCollector> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
      RoomTypeCollector collector = new RoomTypeCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
      // The collector is stored per instance, because each collection gets its own copy through
      // create.
      collector.flowCollector = object;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      return ((RoomTypeCollector) (Object) this.create(collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.state) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            FlowCollector flowCollector = (FlowCollector) this.flowCollector;
            LiveRoomViewModel liveRoomViewModel = this.viewModel.liveRoomViewModel;
            if (liveRoomViewModel == null) {
               liveRoomViewModel = null;
            }

            // Reads the current value once instead of collecting, so later room changes are not
            // emitted by this body.
            LiveRoomInfo roomInfo = liveRoomViewModel.roomInfo.getValue();
            LiveModelType roomType;
            if (roomInfo != null) {
               roomType = roomInfo.getLiveModelType();
            } else {
               roomType = null;
            }
            // Set before emit so that a resume enters case 1.
            this.state = 1;
            if (flowCollector.emit(roomType, this) == object) {
               return object;
            }
            break;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            // Any other state is an invalid resume.
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return kotlin.Unit.INSTANCE;
   }
}
