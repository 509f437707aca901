/*
 * Coroutine body that awaits a Deferred ResponseInfo and returns it. Label 0 starts the await and
 * returns the suspension marker if the value is not ready. Label 1 is the resume, where the
 * incoming result is the awaited value once failures are rethrown. create and invoke build a fresh
 * instance around the same Deferred and run it from label 0.
 */
package app.websocket;

import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.websocket.data.ResponseInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResponseAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   
   public final Deferred<ResponseInfo> deferred;

   public ResponseAwaiter(Deferred<ResponseInfo> deferred, Continuation<? super ResponseAwaiter> completion) {
      super(2, (Continuation) completion);
      this.deferred = deferred;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new ResponseAwaiter(this.deferred, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ResponseAwaiter) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = this.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         // Set before awaiting so the resume takes the label 1 branch.
         this.label = 1;
         result = this.deferred.await(this);
         // When the Deferred is already complete, await hands back the value at once and it is
         // returned without suspending.
         if (result == suspended) {
            return suspended;
         }
      }

      return result;
   }
}
