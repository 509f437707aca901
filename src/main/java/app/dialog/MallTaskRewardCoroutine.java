/*
 * Waits on the StateStore for the mall-task-reward-receive popup type and finishes with Unit,
 * ignoring whatever the wait returns. CouponDismissClickListener launches it after opening the
 * reward deeplink.
 */
package app.dialog;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.popup.PopupType;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.AppUtils;

public final class MallTaskRewardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the wait starts, 1 once the await has been entered; any other value makes
    * invokeSuspend throw.
    */
   public int state;

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // Each launch gets a fresh instance bound to the new completion, always with arity 2 because
      // it is a two-argument lambda.
      return (Continuation)(new MallTaskRewardCoroutine(2, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MallTaskRewardCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         StateStore store = ServiceAccessor.getService();
         PopupType type = PopupType.POPUP_TYPE_MALL_TASK_REWARD_RECEIVE;
         // Set before await so that a suspended wait resumes into case 1, which rethrows a failure
         // result and otherwise falls through to Unit.
         this.state = 1;
         if (store.await(type, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return Unit.INSTANCE;
   }

   // Stub constructor; always throws.
   public MallTaskRewardCoroutine() {
      super(0);
      throw null;
   }

   public MallTaskRewardCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}
