/*
 * Coroutine body that asks ChatApi.canExperienceCall about the given user and posts the boolean
 * answer into the view model's loadingState. It runs as a two-step state machine: label 0 starts
 * the request, and label 1 reads the response, either after resumption or by falling straight
 * through when the call returns without suspending. Failures are printed and otherwise ignored,
 * leaving loadingState unchanged.
 */
package app.chat3;

import com.google.gson.JsonObject;

import api.ChatApi;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ExperienceCallStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String userId;
   public final ChatScreenViewModel viewModel;
   /**
    * Resume point: 0 before the request, 1 once canExperienceCall has been issued; any other value
    * is rejected.
    */
   public int label;

   public ExperienceCallStatusAction(ChatScreenViewModel viewModel, String userId, Continuation continuation) {
      super(2, continuation);
      this.userId = userId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);

            try {
               ChatApi chatApi = ServiceCache.getService(ChatApi.class, true, true);
               String userId = this.userId;
               this.label = 1;
               $result = chatApi.canExperienceCall(userId, this);
               if ($result == coroutine_suspended) {
                  return coroutine_suspended;
               }
            } catch (Exception e) {
               e.printStackTrace();
               return Unit.INSTANCE;
            }
         // No break above: a non-suspending result falls through to case 1 with $result already
         // holding the response.
         case 1:
            try {
               ResultKt.throwOnFailure($result);
               Response2 response = (Response2)$result;
               // An unsuccessful response ends the action without touching loadingState.
               if (!response.isSuccess()) {
                  break;
               }

               // Gson's get returns null for a missing key, so an absent field ends in an
               // exception that the catch below prints.
               this.viewModel.loadingState.postValue(((JsonObject)response.getData()).get(AppUtils.stripNoiseChars("can$_ex%per&ien'ce_(cal)l")).getAsBoolean());
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new ExperienceCallStatusAction(this.viewModel, this.userId, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ExperienceCallStatusAction)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
