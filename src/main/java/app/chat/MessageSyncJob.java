/*
 * Sets up the pipeline that stores incoming chat messages. Events from MessageCache.eventFlow pass
 * through EnqueueMessage, are moved to Dispatchers.IO, then debounced and collected by
 * MessageCollector, which writes the queued batch. The job holds no state of its own apart from
 * its resume label.
 */
package app.chat;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MessageSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public MessageSyncJob(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new MessageSyncJob(2, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((MessageSyncJob)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   // Queues every incoming message and writes the queue out after 500 ms without new messages.
   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // onEach runs before debounce, so every event is queued even though debounce passes on
            // only the last one of a burst; the batch is still complete because the collector
            // drains the whole queue. For example, events at 0, 200 and 400 ms followed by silence
            // give one emit about 900 ms and one insert of three messages. flowOn moves the
            // shared-flow collection and the enqueuing to IO.
            Flow flow = FlowKt.debounce(FlowKt.flowOn(FlowKt.onEach((MutableSharedFlow)MessageCache.eventFlow.getValue(),
                  new EnqueueMessage(2, null)), Dispatchers.getIO()), 500L);
            MessageCollector collector = MessageCollector.INSTANCE;
            this.label = 1;
            // Collecting a shared flow never completes normally, so this call stays suspended
            // until the job is cancelled.
            if (flow.collect(collector, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return Unit.INSTANCE;
   }
}
