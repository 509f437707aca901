package gift.panel;

import app.text.StringDecoder;

import kaB.b5;

import kotlinx.coroutines.flow.Flow;

/**
 * Coroutine body that collects roomInfoFlow into a RoomInfoEmitter for the view model.
 */
public final class RoomInfoCollector extends j6L.gh implements keN.j1_2 {
   public int state;
   public final RoomViewModel viewModel;

   public RoomInfoCollector(RoomViewModel viewModel, j86.a7_2<? super RoomInfoCollector> continuation) {
      super(2, (j86.a7_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final j86.a7_2<j21.kV> create(Object object, j86.a7_2<?> continuation) {
      return (j86.a7_2<j21.kV>) (j86.a7_2) new RoomInfoCollector(this.viewModel, (j86.a7_2) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RoomInfoCollector) (Object) this.create(scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object object = b5.COROUTINE_SUSPENDED;
      // State 0 starts collecting, and state 1 resumes after collection returns. Any other state
      // throws.
      switch (this.state) {
         case 0:
            j21.fA.b5(result);
            Flow flow = this.viewModel.roomInfoFlow;
            RoomInfoEmitter flowCollector = new RoomInfoEmitter<>(this.viewModel);
            this.state = 1;
            // When collection suspends, the marker is passed up so the caller waits instead of
            // finishing.
            if (flow.collect(flowCollector, this) == object) {
               return object;
            }
            break;
         case 1:
            j21.fA.b5(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return j21.kV.b5;
   }
}
