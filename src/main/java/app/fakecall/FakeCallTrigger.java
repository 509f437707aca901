/*
 * Runs as a coroutine that, once a call checker says it may proceed, waits a random delay set in
 * remote config and then asks for a fake call to be triggered for one key, unless that key is
 * already in the service's listeners set. The outer lambda keeps scope, service, key, scene and
 * wait time in fields across its two suspension points (the check and the delay), and it checks
 * listeners both before and after the wait. When it goes ahead and service.enabled is true, it
 * hands a RequestFakeCall to dq_2.aM. That nested lambda performs the fetch and, only on Success,
 * adds the key to listeners, so later runs for the same key stop early.
 */
package app.fakecall;

import analytics.params.LogHelper;
import analytics.params.MiscCallbacks;
import analytics.params.StringLayoutUtils;

import app.avatar3.RemoteConfig2;
import app.callcheck.CallChecker;
import app.callcheck.CallServices;
import app.camera.impl.ComposeBridge;
import kotlinx.coroutines.JobKt;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.room2.ResourceFetcher;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.view.ListLoopHelper;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import java.util.concurrent.CancellationException;

import kii.dq_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;

import app.fakecall.wire.CallBizInfo;
import app.fakecall.wire.TriggerScene;
import app.fakecall.wire.TriggerFakeCallResponse;

/**
 * State machine for one trigger run: label 0 is a fresh start, 1 and 2 are resume points, and any
 * other label is rejected with IllegalStateException.
 */
public class FakeCallTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope this run executes in; create sets it and invokeSuspend reads it back
    * on every entry.
    */
   private Object L$0;
   public TriggerScene callInfo;
   public String callKey;
   /**
    * Chosen wait in milliseconds, saved so the log after resuming at label 2 can still report it.
    */
   public long J$0;
   public int label;
   public FakeCallTrigger2 service;
   /**
    * The $-prefixed fields keep the constructor arguments fixed, while service, callKey and
    * callInfo above are working copies saved across suspensions.
    */
   public final FakeCallTrigger2 $function;
   public final String $key;
   public final TriggerScene $info;

   public FakeCallTrigger(FakeCallTrigger2 function, TriggerScene info, String key, Continuation continuation) {
      super(2, continuation);
      this.$function = function;
      this.$key = key;
      this.$info = info;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance with the same captured arguments so each launch has its own label
      // and saved fields, then attaches the scope as L$0.
      FakeCallTrigger trigger = new FakeCallTrigger(this.$function, this.$info, this.$key, completion);
      trigger.L$0 = value;
      return (Continuation<Unit>) (Continuation) trigger;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Starts a run at label 0; the Unit passed in only goes through throwOnFailure and is
      // otherwise ignored.
      return ((FakeCallTrigger) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      long waitTime;
      TriggerScene callInfo;
      String callKey;
      FakeCallTrigger2 service;
      CoroutineScope scope;
      // label 1 resumes after the availability check, label 2 after the random wait
      waited: {
         Object available;
         if (label != 0) {
            if (label != 1) {
               if (label != 2) {
                  throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
               }

               waitTime = this.J$0;
               callInfo = this.callInfo;
               callKey = this.callKey;
               service = this.service;
               scope = (CoroutineScope) this.L$0;
               // Rethrows if the delay resumed with a failure such as cancellation, so nothing
               // after the wait runs.
               ResultKt.throwOnFailure(result);
               break waited;
            }

            callInfo = this.callInfo;
            callKey = this.callKey;
            service = this.service;
            scope = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure(result);
            // On resume at label 1 the checker's answer arrives here as the resumed value instead
            // of from the call below.
            available = result;
         } else {
            ResultKt.throwOnFailure(result);
            scope = (CoroutineScope) this.L$0;
            AppLogger.instance.debug(AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"), AppUtils.stripNoiseChars("tri$gge%rWa&iti'ngF(ake)Cal*l"));
            service = this.$function;
            callKey = this.$key;
            callInfo = this.$info;
            this.L$0 = scope;
            this.service = service;
            this.callKey = callKey;
            this.callInfo = callInfo;
            // The label and fields must be set before calling check, because if it suspends, this
            // same object is resumed through invokeSuspend at label 1.
            this.label = 1;
            available = CallServices.checkerLazy.getValue().check(this);
            if (available == suspended) {
               return suspended;
            }
         }

         // A false answer from the checker ends the run with no wait and no request.
         if (!(Boolean) available) {
            return Unit.INSTANCE;
         }

         // First listeners check: a key already recorded by a successful request ends the run
         // before any delay is spent.
         boolean checked = service.listeners.contains(callKey);
         AppLogger logger = AppLogger.instance;
         String tag = AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice");
         MiscCallbacks.logFlag("if $che%cke&d f'ake( ca)ll *1 ", new StringBuilder(), checked, logger, tag);
         if (checked) {
            return Unit.INSTANCE;
         }

         String defaultName = RemoteConfig2.DEFAULT_NAME;
         String group = AppUtils.stripNoiseChars("bas$e");
         String name = AppUtils.stripNoiseChars("fun$_ac%tiv&ely'_fa(ke_)cal*l");
         // Both bounds come from the same remote config group; missing keys fall back to 5000 and
         // 10000 milliseconds.
         long lowerBound = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, name)
                 .getLong(AppUtils.stripNoiseChars("key$_ra%ndo&m_d'ela(y_m)in_*mil+lis"), 5000L);
         String upperGroup = AppUtils.stripNoiseChars("bas$e");
         String upperName = AppUtils.stripNoiseChars("fun$_ac%tiv&ely'_fa(ke_)cal*l");
         long upperBound = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, upperGroup, upperName)
                 .getLong(AppUtils.stripNoiseChars("key$_ra%ndo&m_d'ela(y_m)ax_*mil+lis"), 10000L);
         // kotlin.random picks from lowerBound inclusive to upperBound exclusive and throws
         // IllegalArgumentException unless upperBound is greater than lowerBound; with the
         // defaults a wait such as 7342 ms falls in [5000, 10000).
         waitTime = Random.Default.nextLong(lowerBound, upperBound);
         logger.debug(AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"),
                 AppUtils.stripNoiseChars("sta$rt %del&ay ") + waitTime + AppUtils.stripNoiseChars(" fo$r f%ake& ca'll."));
         this.L$0 = scope;
         this.service = service;
         this.callKey = callKey;
         this.callInfo = callInfo;
         this.J$0 = waitTime;
         this.label = 2;
         // If delay suspends, the run resumes at label 2 and jumps straight past the waited block.
         if (DelayKt.delay(waitTime, this) == suspended) {
            return suspended;
         }
      }

      AppLogger logger = AppLogger.instance;
      String tag = AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice");
      StringBuilder builder = new StringBuilder();
      ListLoopHelper.appendValue("del$ay ", builder, waitTime, " en$d, %che&ck 'sco(pe )if *act+ive, ");
      logger.debug(tag, builder.append(CoroutineScopeKt.isActive(scope)).toString());
      // Throws CancellationException when the scope's job was cancelled during the wait, so a
      // cancelled run requests nothing.
      JobKt.ensureActive(scope.getCoroutineContext());
      // Second listeners check catches a key that succeeded in another run while this one was
      // waiting.
      boolean checked = service.listeners.contains(callKey);
      String checkTag = AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice");
      MiscCallbacks.logFlag("if $che%cke&d f'ake( ca)ll *2 ", new StringBuilder(), checked, logger, checkTag);
      if (!checked) {
         String enabledTag = AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice");
         LogHelper.appendFlagAndLogDebug(new StringBuilder().append(AppUtils.stripNoiseChars("isI$nAc%tiv&ely' ")), service.enabled, logger, enabledTag);
         // A disabled service skips the request entirely; the key stays unrecorded, so a later run
         // can try again.
         if (service.enabled) {
            dq_2.aM(service.scope, service.configLazy.getValue(), null, new RequestFakeCall(service, callInfo, callKey, null), 2);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Performs the single request for one key; its only suspension point is the fetch, so only
    * labels 0 and 1 are valid.
    */
   public static final class RequestFakeCall extends SuspendLambda implements Function2<Object, Object, Object> {
      public int label;
      public final String $key;
      public final FakeCallTrigger2 $function;
      public final TriggerScene $info;

      public RequestFakeCall(FakeCallTrigger2 function, TriggerScene info, String key, Continuation continuation) {
         super(2, continuation);
         this.$key = key;
         this.$function = function;
         this.$info = info;
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
         // Unlike the outer lambda, no scope is stored, because this body never reads it.
         return (Continuation<Unit>) (Continuation) new RequestFakeCall(this.$function, this.$info, this.$key, completion);
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
         return ((RequestFakeCall) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         FakeCallTrigger2 service = this.$function;
         String key = this.$key;
         if (label != 0) {
            if (label != 1) {
               throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }

            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice");
            StringLayoutUtils.logTranslated("sta$rt %req&ues't f(ake) ca*ll ", new StringBuilder(), key, logger, tag);
            ResourceFetcher fetcher = service.triggerLazy.getValue();
            CallBizInfo type = CallBizInfo.TRIGGER_FAKE_CALL_TYPE_MANUAL;
            this.label = 1;
            // Sends the manual trigger type with the scene and key; if the fetch suspends, its
            // Result2 arrives as the resumed value at label 1.
            result = fetcher.fetchResource(type, this.$info, key, this);
            if (result == suspended) {
               return suspended;
            }
         }

         Result2 response = (Result2) result;
         if (response instanceof Success) {
            TriggerFakeCallResponse body = (TriggerFakeCallResponse) ((Success) response).value;
            AppLogger.instance.debug(AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"),
                    AppUtils.stripNoiseChars("tri$gge%rFa&keC'all( su)cce*ss ") + body.getStatus());
            // Recording the key here is what makes both listeners checks in the outer lambda stop
            // future runs for it.
            service.listeners.add(key);
         }

         // Failures caused by cancellation are dropped without a log; other failures are logged.
         // Neither kind records the key, so it can be requested again.
         if (response instanceof Failure && !(((Failure) response).cause instanceof CancellationException)) {
            AppLogger.instance.debug(AppUtils.stripNoiseChars("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"), AppUtils.stripNoiseChars("tri$gge%rFa&keC'all( fa)ilu*re"));
         }

         return Unit.INSTANCE;
      }
   }
}
