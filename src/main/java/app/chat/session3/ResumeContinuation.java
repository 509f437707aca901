/*
 * Continuation object for ChatScreenFragment.collectUserData, holding the owner fragment, a state
 * word and the last resume value.
 */
package app.chat.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public int stateBits;
   public Object result;
   public final ChatScreenFragment owner;

   public ResumeContinuation(ChatScreenFragment owner, Continuation<? super ResumeContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the highest bit of stateBits while keeping the lower bits, then passes this object,
      // now carrying the result, back into collectUserData.
      this.stateBits |= Integer.MIN_VALUE;
      return ChatScreenFragment.collectUserData(this.owner, this);
   }
}
