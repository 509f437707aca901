package app.remoteconfig;

import app.api.Logger;

import app.reporting.ActionReporter;

import app.reporting.AppLogKt;

import text.StringDecoder;

import app.util2.GifUtils;

import common.LazyValue;

import common.ResultKt;

import common.Unit;

import Functions.Function2;

import coroutines.SuspendLambda;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import scope.UserContentBinding;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Coroutine body with two arguments (scope and continuation) that logs the outcome of a config
 * update and then reports it. It never suspends, so it finishes in one call.
 */
public final class RemoteConfigUpdater extends SuspendLambda implements Function2 {
   public final RemoteConfigManager owner;
   public final String domain;
   public final long timestamp;
   public final Throwable error;
   public final String source;

   public RemoteConfigUpdater(RemoteConfigManager owner, String domain, long timestamp, Throwable error, String source, Continuation2<? super RemoteConfigUpdater> completion) {
      super(2, (Continuation2) completion);
      this.owner = owner;
      this.domain = domain;
      this.timestamp = timestamp;
      this.error = error;
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if resumed with a failure, so nothing is logged or reported for a failed resume.
      ResultKt.throwOnFailure(result);
      String domain = this.domain;
      long timestamp = this.timestamp;
      Throwable error = this.error;
      String source = this.source;
      AtomicBoolean started = RemoteConfigManager.started;
      RemoteConfigManager owner = this.owner;
      // A null error means success. Only the success branch logs repoList, and only the error
      // branch logs the domain with the stack trace.
      if (error == null) {
         LazyValue lazyInstance = AppLogKt.lazyInstance;
         AppLogKt.log(StringDecoder.stripNoiseChars("Rem$ote%Con&fig'Man(age)r"), StringDecoder.stripNoiseChars("upd$ate% su&cce'ss ") + owner.repoList);
      } else {
         LazyValue lazyInstance = AppLogKt.lazyInstance;
         AppLogKt.error(StringDecoder.stripNoiseChars("Rem$ote%Con&fig'Man(age)r"), StringDecoder.stripNoiseChars("upd$ate% ") + domain + " " + GifUtils.stackTraceToString(error));
      }

      Logger logger = ActionReporter.logger;
      // Runs on both branches, so every update produces exactly one ConfigFetchResult. The domain
      // fills that event's result slot by position.
      ActionReporter.reportAction(new ConfigFetchResult(domain, timestamp, error, source));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) new RemoteConfigUpdater(this.owner, this.domain, this.timestamp, this.error, this.source, (Continuation2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RemoteConfigUpdater) (Object) this.create((UserContentBinding) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
