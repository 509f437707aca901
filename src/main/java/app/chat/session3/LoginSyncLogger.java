/*
 * Coroutine body that writes each LoginSyncStatus it receives to AppLogger at debug level, with a
 * tag and a message prefix from StringDecoder.stripNoiseChars. SyncAwaitLoader attaches it with
 * FlowKt.onEach. It therefore runs once for each status the flow emits, before that status reaches
 * the waiting predicate.
 */
package app.chat.session3;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import app.text.StringDecoder;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginSyncLogger extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object status;

   public LoginSyncLogger(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation<Unit> create(Object status, Continuation<?> continuation) {
      // Each emission gets its own instance holding that status; arity is fixed at 2, for the
      // status and the continuation.
      LoginSyncLogger logger = new LoginSyncLogger(2, continuation);
      logger.status = status;
      return (Continuation<Unit>) (Continuation) logger;
   }

   @Override
   public final Object invoke(Object status, Object continuation) {
      return ((LoginSyncLogger) (Object) this.create((LoginSyncStatus) status, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      LoginSyncStatus status = (LoginSyncStatus) this.status;
      // Only logs: the status is neither checked nor changed, and a null status is printed as text
      // by the string concatenation.
      AppLogger.instance.d(StringDecoder.stripNoiseChars("Cha$tFr%agm&ent"), StringDecoder.stripNoiseChars("log$in %syn&c s'tat(us ") + status);
      return Unit.INSTANCE;
   }
}
