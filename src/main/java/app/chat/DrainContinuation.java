/*
 * Holds the suspended state of MessageCollector.drainQueue across the database insert: the resume
 * label, the result passed back in, and the drained batch that is logged after resuming.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class DrainContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MessageCollector<Object> collector;
   public ArrayList items;

   public DrainContinuation(MessageCollector<Object> collector, Continuation<? super DrainContinuation> completion) {
      super((Continuation)completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit tells drainQueue that this object is its own state being resumed, so
      // it reuses it instead of wrapping a new one; drainQueue clears the bit before reading the
      // label.
      this.label |= Integer.MIN_VALUE;
      return this.collector.drainQueue(this);
   }
}
