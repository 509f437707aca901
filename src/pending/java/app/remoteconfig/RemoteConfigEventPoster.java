package app.remoteconfig;

import app.api.Logger;

import app.reporting.ActionReporter;

import common.ResultKt;

import common.Unit;

import Functions.Function2;

import coroutines.SuspendLambda;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import scope.UserContentBinding;

/**
 * Coroutine body with two arguments that reports one FetchEvent and completes without suspending.
 */
public final class RemoteConfigEventPoster extends SuspendLambda implements Function2 {
   public final String source;
   public final Throwable reason;
   public final String domain;
   public final Long rtt;

   public RemoteConfigEventPoster(String source, Throwable reason, String domain, Long rtt, Continuation2<? super RemoteConfigEventPoster> completion) {
      super(2, (Continuation2) completion);
      this.source = source;
      this.reason = reason;
      this.domain = domain;
      this.rtt = rtt;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Logger logger = ActionReporter.logger;
      String source = this.source;
      Throwable reason = this.reason;
      Long rtt = this.rtt;
      String domain = this.domain;
      // FetchEvent takes (rtt, result, source, reason), so this poster's source fills the event's
      // result and its domain fills the event's source.
      ActionReporter.reportAction(new FetchEvent(rtt, source, domain, reason));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) new RemoteConfigEventPoster(this.source, this.reason, this.domain, this.rtt, (Continuation2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RemoteConfigEventPoster) (Object) this.create((UserContentBinding) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
