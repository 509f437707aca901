/*
 * Suspend lambda, launched on a scope, that collects the view model's roomInfoFlow into a
 * RoomInfoEmitter. State 0 starts the collection; state 1 is the resumption once collect has
 * returned after suspending, and it only rethrows a failure.
 */
package gift.panel;

import app.text.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class RoomInfoCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int state;
   public final RoomViewModel viewModel;

   public RoomInfoCollector(RoomViewModel viewModel, kotlin.coroutines.Continuation<? super RoomInfoCollector> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
      // Each launch gets a new instance; the scope argument is not kept.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RoomInfoCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke creates the instance and starts it at once with a Unit result.
      return ((RoomInfoCollector) (Object) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.state) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            Flow flow = this.viewModel.roomInfoFlow;
            RoomInfoEmitter flowCollector = new RoomInfoEmitter<>(this.viewModel);
            // Set before collect so that a resume enters case 1.
            this.state = 1;
            // When collect suspends, the marker is handed up and this frame waits in state 1.
            if (flow.collect(flowCollector, this) == object) {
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
