/*
 * Coroutine body that requests data from ChatApi.getImMaterial with an empty form body and stores
 * it in the view model's imMaterial state flow. Label 0 issues the request and label 1 handles the
 * response, reached either by resumption or by falling through when the call completes without
 * suspending. Errors are printed and swallowed, so imMaterial keeps its previous value on any
 * failure.
 */
package app.chat3;

import api.ChatApi;

import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FetchPurchaseStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatScreenViewModel viewModel;
   /**
    * Resume point: 0 to send the request, 1 to handle its response.
    */
   public int label;

   public FetchPurchaseStateAction(ChatScreenViewModel viewModel, Continuation<? super FetchPurchaseStateAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);

            try {
               ChatApi chatApi = (ChatApi) ServiceCache.getService(ChatApi.class, true, true);
               this.label = 1;
               $result = chatApi.getImMaterial(EmptyFormBody.getEmptyBody(), this);
               if ($result == coroutine_suspended) {
                  return coroutine_suspended;
               }
            } catch (Exception e) {
               e.printStackTrace();
               return Unit.INSTANCE;
            }
         // Falls through from case 0 when getImMaterial returns a value directly instead of
         // suspending.
         case 1:
            try {
               ResultKt.throwOnFailure($result);
               Response2 response = (Response2)$result;
               // A non-success response is dropped without updating imMaterial.
               if (!response.isSuccess()) {
                  break;
               }

               Object data = response.getData();
               // Null data is skipped so the flow keeps its last value; writing a value equal to
               // the current one does not notify collectors of a StateFlow.
               if (data != null) {
                  ((MutableStateFlow)this.viewModel.imMaterial).setValue(data);
               }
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
      return (Continuation<Unit>)(Continuation)(new FetchPurchaseStateAction(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FetchPurchaseStateAction)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
