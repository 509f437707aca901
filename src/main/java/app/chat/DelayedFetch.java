/*
 * Runs the uid-based message uuid query from FetchRemoteList under a time limit and returns its
 * list. Label 0 starts the timed call and label 1 resumes with its result. A timeout is not turned
 * into a list: the TimeoutCancellationException from withTimeout leaves through throwOnFailure to
 * the caller.
 */
package app.chat;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs FetchRemoteList through TimeoutKt.withTimeout with 2000 and hands on the list it produces, never null.
 */
public final class DelayedFetch extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the timed call, 1 after it.
    */
   public int label;

   public DelayedFetch(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new DelayedFetch(2, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((DelayedFetch)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // Built with a null completion because withTimeout invokes it as a block, whose own
            // create makes the running instance.
            FetchRemoteList fetch = new FetchRemoteList(2, null);
            this.label = 1;
            // 2000 is in milliseconds; if the block is not done by then withTimeout cancels it and
            // throws TimeoutCancellationException.
            $result = TimeoutKt.withTimeout(2000L, fetch, this);
            if ($result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      // A missing result is handed on as an empty list.
      List list = (List)$result;
      return list == null ? new ArrayList<>() : list;
   }
}
