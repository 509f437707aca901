/*
 * Coroutine body that, when the view model has an account id, waits on the result of
 * ChatSessionRegistry.getSession for that id and then finishes, discarding the awaited value. A
 * null account id ends it at once, and because no try/catch surrounds the call, any failure from
 * getSession or await reaches the coroutine's caller.
 */
package app.chat3;

import app.chat.cache.ChatSessionRegistry;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class FetchSayHiTextAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatScreenViewModel viewModel;
   /**
    * 0 before the wait, 1 after resuming from await.
    */
   public int label;

   public FetchSayHiTextAction(ChatScreenViewModel viewModel, Continuation<? super FetchSayHiTextAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            String accountId = this.viewModel.getAccountId();
            if (accountId != null) {
               ChatSessionRegistry registry = ChatSessionRegistry.INSTANCE;
               this.label = 1;
               // label is set to 1 before awaiting so that a resumption lands in case 1, which
               // only rethrows a failed result.
               if ((ChatSessionRegistry.getSession(accountId).await(this)) == coroutine_suspended) {
                  return coroutine_suspended;
               }
            }
            // Reached both for a null account id and when await returned without suspending.
            break;
         case 1:
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new FetchSayHiTextAction(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FetchSayHiTextAction)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
