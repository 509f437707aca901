/*
 * Suspend lambda, expressed as a SuspendLambda subclass, that reports one FetchEvent when run. The
 * constructor captures four values. create copies them into a fresh instance bound to a new
 * completion, invoke chains create and invokeSuspend, and invokeSuspend builds the FetchEvent and
 * passes it to ActionReporter.reportAction. The body has no suspension points, so it finishes in
 * one step and returns Unit.
 */
package app.remoteconfig;

import app.api.Logger;

import app.reporting.ActionReporter;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigEventPoster extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String source;
   public final Throwable reason;
   public final String domain;
   public final Long rtt;

   public RemoteConfigEventPoster(String source, Throwable reason, String domain, Long rtt, Continuation<? super RemoteConfigEventPoster> completion) {
      // The arity 2 matches Function2: a scope plus the continuation.
      super(2, (Continuation) completion);
      this.source = source;
      this.reason = reason;
      this.domain = domain;
      this.rtt = rtt;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the incoming result holds a failure, so a failed resumption never reaches
      // reportAction.
      ResultKt.throwOnFailure(result);
      Logger logger = ActionReporter.logger;
      String source = this.source;
      Throwable reason = this.reason;
      Long rtt = this.rtt;
      String domain = this.domain;
      ActionReporter.reportAction(new FetchEvent(rtt, source, domain, reason));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Every run gets its own copy of the captured values. The value argument, the scope, is
      // dropped because the body never uses it.
      return (Continuation<Unit>) (Continuation) new RemoteConfigEventPoster(this.source, this.reason, this.domain, this.rtt, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is cast to CoroutineScope before create, so a caller passing anything else fails
      // with ClassCastException before anything is reported.
      return ((RemoteConfigEventPoster) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
