/*
 * Coroutine body that hands its IMMessage to MessageSenderSourceReporter.reportMessageBeforePay
 * and completes. It has no suspension points, so a single invocation runs the whole body and
 * returns Unit.
 */
package app.chat3;

import com.netease.nim.base.common.util.MessageSenderSourceReporter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ReportPayMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IMMessage message;

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was started with a failed result, before the report is made.
      ResultKt.throwOnFailure($result);
      MessageSenderSourceReporter.INSTANCE.reportMessageBeforePay(message);
      return Unit.INSTANCE;
   }

   public ReportPayMessageAction(IMMessage message, Continuation<? super ReportPayMessageAction> completion) {
      super(2, (Continuation) completion);
      this.message = message;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each create builds a fresh instance bound to the same message; the value argument is not
      // used.
      return (Continuation<Unit>)(Continuation)(new ReportPayMessageAction(this.message, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ReportPayMessageAction)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
