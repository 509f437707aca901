/*
 * Coroutine body that asks the ReconnectManager to reconnect after the given throwable, passing
 * true as the last argument. invokeSuspend is a two-state machine: state 0 starts the reconnect
 * and returns early if it suspends, and state 1 is the resume. Both states end with Unit. create
 * copies the captured manager and throwable into a fresh instance, which invoke then runs from
 * state 0.
 */
package app.websocket;

import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExceptionNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final ReconnectManager this_ReconnectManager;
   public final Throwable $throwable;

   public ExceptionNotifier(ReconnectManager reconnectManager, Throwable throwable, Continuation<? super ExceptionNotifier> completion) {
      super(2, (Continuation) completion);
      this.this_ReconnectManager = reconnectManager;
      this.$throwable = throwable;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new ExceptionNotifier(this.this_ReconnectManager, this.$throwable, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExceptionNotifier) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // The label is advanced before the call, so a later resume lands in case 1 instead of
         // starting the reconnect again.
         this.label = 1;
         if (this.this_ReconnectManager.reconnect(this.$throwable, this, true) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      // Any other label means the machine was resumed out of order.
      default:
         throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return Unit.INSTANCE;
   }
}
