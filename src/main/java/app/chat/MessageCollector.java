/*
 * Collects the debounced event flow from MessageSyncJob. Each emit ignores the value it receives,
 * drains MessageCache.pendingMessages into a list, and writes that list with
 * NimMessageDao.insertMessages. Because a drain takes everything queued at that moment, all
 * messages queued by EnqueueMessage during a debounce window go into one insert. DrainContinuation
 * carries the drained list and the resume label across the insert's suspension.
 */
package app.chat;

import app.dao.NimMessageDao;
import app.text.AppUtils;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlinx.coroutines.flow.FlowCollector;

public final class MessageCollector<T> implements FlowCollector {
   public static final MessageCollector INSTANCE = new MessageCollector<>();

   // Moves all queued messages into the database in one batch.
   public final Object drainQueue(Continuation completion) {
      DrainContinuation continuation;
      reuse: {
         // A DrainContinuation with its sign bit set is this method's own state being resumed from
         // its invokeSuspend; any other continuation belongs to the caller and gets wrapped in a
         // new DrainContinuation.
         if (completion instanceof DrainContinuation) {
            continuation = (DrainContinuation)completion;
            // A set sign bit marks a continuation that is being resumed.
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
               // Adding MIN_VALUE clears the bit by overflow: a marked label 1 (0x80000001) plus
               // 0x80000000 wraps to 1, so the saved resume point is kept.
               continuation.label += Integer.MIN_VALUE;
               break reuse;
            }
         }

         continuation = new DrainContinuation((MessageCollector<Object>)this, completion);
      }

      Object $result = continuation.result;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      List items;
      switch (continuation.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            ArrayList drained = new ArrayList<>();
            LinkedBlockingQueue queue = MessageCache.pendingMessages;
            // drainTo moves the queued elements without blocking; messages that arrive afterwards
            // wait for the next emit.
            queue.drainTo(drained);
            // Logs how many messages are still in the queue after the drain, which is usually zero
            // unless more arrived in the meantime.
            AppLogger.info(AppUtils.stripNoiseChars("Ini$tPr%oxy"), AppUtils.stripNoiseChars("blo$ckL%ist&:") + queue.size());
            // An empty drain skips the database call, for example when a previous emit already
            // emptied the queue.
            if (drained.isEmpty()) {
               return Unit.INSTANCE;
            }

            NimMessageDao dao = MessageCache.dao.getValue();
            // Kept on the continuation so the batch size can still be logged after the insert
            // resumes.
            continuation.items = drained;
            continuation.label = 1;
            if (dao.insertMessages(drained, continuation) == suspended) {
               return suspended;
            }

            items = drained;
            break;
         case 1:
            items = continuation.items;
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      AppLogger.info(AppUtils.stripNoiseChars("Ini$tPr%oxy"), AppUtils.stripNoiseChars("nim$ in%ser&t ") + items.size());
      return Unit.INSTANCE;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // The emitted value is ignored; the queue, not the value, is the source of what gets
      // written.
      return this.drainQueue(completion);
   }
}
