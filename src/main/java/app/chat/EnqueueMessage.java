/*
 * Adds each NimMessageInfo it is invoked with to MessageCache.pendingMessages. MessageSyncJob runs
 * it through onEach for every event, so the queue fills before the debounced drain.
 */
package app.chat;

import chat.beltevik.videocall.lib_commons.model.NimMessageInfo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class EnqueueMessage extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create from the emitted flow value and read back in invokeSuspend as a NimMessageInfo.
    */
   public Object info;

   public EnqueueMessage(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      EnqueueMessage task = new EnqueueMessage(2, completion);
      // invoke passes the emitted value as the first argument, so it is stored on a fresh instance
      // here.
      task.info = value;
      return (Continuation<Unit>)(Continuation)task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((EnqueueMessage)(Object)this.create((NimMessageInfo)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         ResultKt.throwOnFailure($result);
         NimMessageInfo info = (NimMessageInfo)this.info;
         // put waits for space if the queue has a capacity limit; an interrupt while waiting
         // raises InterruptedException, which rethrow passes on.
         MessageCache.pendingMessages.put(info);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // The throw only satisfies Java's flow rules, because rethrow itself always throws.
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions on unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the checked cause escapes without a
      // throws clause or wrapping.
      throw (T)thrown;
   }
}
