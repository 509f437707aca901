package app.chat;

import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import keN.j1_2;

import kii.oz_2;
import kii.z6_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MessageSyncJob extends gh implements j1_2 {
   public int label;

   public MessageSyncJob(int arity, a7_2 completion) {
      super(arity, completion);
   }

   @Override
   public final a7_2<kV> create(Object value, a7_2<?> completion) {
      return (a7_2<kV>)(a7_2)(new MessageSyncJob(2, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((MessageSyncJob)(Object)this.create((oz_2)p1, (a7_2)p2)).invokeSuspend(kV.b5);
   }

   // Queues every incoming message and writes the queue out after 500 ms without new messages.
   @Override
   public final Object invokeSuspend(Object $result) {
      kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            fA.b5($result);
            // onEach queues each message and flowOn runs that on the given context. debounce lets
            // an event through only after 500 ms with no newer one, so a steady stream keeps
            // postponing the write.
            Flow flow = FlowKt.debounce(FlowKt.flowOn(FlowKt.onEach((MutableSharedFlow)MessageCache.eventFlow.getValue(),
                  new EnqueueMessage(2, null)), z6_2.aM), 500L);
            MessageCollector collector = MessageCollector.INSTANCE;
            this.label = 1;
            // A shared flow never completes, so this call only ends by cancellation.
            if (flow.collect(collector, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            fA.b5($result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return kV.b5;
   }
}
