package app.chat;

import chat.beltevik.videocall.lib_commons.model.NimMessageInfo;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import keN.j1_2;

/**
 * Puts one message on the pending queue. A later debounced drain writes it to the database.
 */
public final class EnqueueMessage extends gh implements j1_2 {
   public Object info;

   public EnqueueMessage(int arity, a7_2 completion) {
      super(arity, completion);
   }

   @Override
   public final a7_2<kV> create(Object value, a7_2<?> completion) {
      EnqueueMessage task = new EnqueueMessage(2, completion);
      task.info = value;
      return (a7_2<kV>)(a7_2)task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((EnqueueMessage)(Object)this.create((NimMessageInfo)p1, (a7_2)p2)).invokeSuspend(kV.b5);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         fA.b5($result);
         NimMessageInfo info = (NimMessageInfo)this.info;
         MessageCache.pendingMessages.put(info);
         return kV.b5;
      } catch (Throwable thrown) {
         // Any throwable, including an interrupt from put, propagates as it is and is not wrapped.
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions on unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
