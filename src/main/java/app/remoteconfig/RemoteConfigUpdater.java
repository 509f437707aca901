/*
 * Suspend lambda that, when run, logs the outcome of one config update and then reports it.
 * Without an error it logs a success message that includes the owner's repoList. With an error it
 * logs, at error level, the domain and the converted stack trace. In both cases it then sends a
 * ConfigFetchResult built from domain, timestamp, error and source to ActionReporter.reportAction
 * and returns Unit without suspending.
 */
package app.remoteconfig;

import app.api.Logger;

import app.reporting.ActionReporter;

import app.reporting.AppLogKt;

import text.StringDecoder;

import app.util2.GifUtils;

import kotlin.Lazy;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteConfigUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RemoteConfigManager owner;
   public final String domain;
   public final long timestamp;
   public final Throwable error;
   public final String source;

   /**
    * create passes this same owner reference to every copy, so all copies log the repoList of one
    * RemoteConfigManager object.
    */
   public RemoteConfigUpdater(RemoteConfigManager owner, String domain, long timestamp, Throwable error, String source, Continuation<? super RemoteConfigUpdater> completion) {
      super(2, (Continuation) completion);
      this.owner = owner;
      this.domain = domain;
      this.timestamp = timestamp;
      this.error = error;
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String domain = this.domain;
      long timestamp = this.timestamp;
      Throwable error = this.error;
      String source = this.source;
      AtomicBoolean started = RemoteConfigManager.started;
      RemoteConfigManager owner = this.owner;
      // The null check on error is the only branch. It picks the log level and message, but the
      // report below runs either way, so a failed update is still reported with its Throwable.
      if (error == null) {
         Lazy lazyInstance = AppLogKt.lazyInstance;
         AppLogKt.log(StringDecoder.stripNoiseChars("Rem$ote%Con&fig'Man(age)r"), StringDecoder.stripNoiseChars("upd$ate% su&cce'ss ") + owner.repoList);
      } else {
         Lazy lazyInstance = AppLogKt.lazyInstance;
         // String concatenation turns a null domain into the text "null" instead of throwing.
         AppLogKt.error(StringDecoder.stripNoiseChars("Rem$ote%Con&fig'Man(age)r"), StringDecoder.stripNoiseChars("upd$ate% ") + domain + " " + GifUtils.stackTraceToString(error));
      }

      Logger logger = ActionReporter.logger;
      // Runs after logging, so log output comes before the event. ConfigFetchResult turns the
      // timestamp into text and replaces a null error with a substitute reason.
      ActionReporter.reportAction(new ConfigFetchResult(domain, timestamp, error, source));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RemoteConfigUpdater(this.owner, this.domain, this.timestamp, this.error, this.source, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Same entry path as create followed by invokeSuspend. A scope that is not a CoroutineScope
      // fails the cast before anything is logged.
      return ((RemoteConfigUpdater) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
