/*
 * Continuation frame used with RecentContactRepository.filterRecentMessages, holding its last
 * result, its resume label and one spilled int; resuming it re-enters that function with this
 * frame.
 */
package app.recent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentSessionsSyncContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public int spillInt;
   public final RecentContactRepository owner;

   public RecentSessionsSyncContinuation(RecentContactRepository owner, Continuation<? super RecentSessionsSyncContinuation> completion) {
      super((Continuation) completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the re-entry as a resumption rather than a new call, the same as in
      // RecentSessionContinuation.
      this.label |= Integer.MIN_VALUE;
      return RecentContactRepository.filterRecentMessages(this.owner, null, null, this);
   }
}
