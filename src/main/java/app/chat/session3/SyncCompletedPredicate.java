/*
 * A suspend predicate over a login sync status. create copies the incoming status onto a fresh
 * instance, and invoke runs that instance at once. invokeSuspend answers whether the status is
 * SYNC_COMPLETED and never suspends, so a flow operator such as first gets a plain Boolean back.
 */
package app.chat.session3;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncCompletedPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object status;

   public SyncCompletedPredicate(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation<Unit> create(Object status, Continuation<?> continuation) {
      SyncCompletedPredicate predicate = new SyncCompletedPredicate(2, continuation);
      predicate.status = status;
      return (Continuation<Unit>) (Continuation) predicate;
   }

   @Override
   public final Object invoke(Object status, Object continuation) {
      return ((SyncCompletedPredicate) (Object) this.create((LoginSyncStatus) status, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The status is compared by reference against the constant, so a null status gives false.
      return (LoginSyncStatus) this.status == LoginSyncStatus.SYNC_COMPLETED;
   }
}
