/*
 * View model for a fake call session. It owns the countdown state that FakeCallCountdown ticks
 * down, the job running it, and holders for the fake-video state and the answer signal.
 * reportFakeVideoCard sends a fake-video free-card report for a target user on the IO dispatcher
 * in the app-level scope. showCallPage reports an answer for the current call through
 * CallReporter. cancelCountDown stops the countdown job and drops it.
 */
package app.call.pay;

import android.content.Context;

import app.concurrency.CoroutineScopes;
import obtetec.DeviceHolder;
import obtetec.ObteTec;
import app.freecard.FreeCardType;
import app.freecard.Operator;
import app.freecard.ReportFreeCardRequest;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.call.report.CallReporter;
import app.state3.BooleanHolder;
import app.state3.StringHolder;
import text.StringDecoder;
import app.util3.AppLogger;

public final class FakeCallViewModel extends CallSession {
   /**
    * The running countdown. cancelCountDown cancels it and sets the field to null.
    */
   public Job countDownJob;
   public long lastUpdateTime;
   /**
    * Seconds left. FakeCallCountdown decrements it and uses the value it finds at start as its
    * tick count.
    */
   public int countDown;
   public final StringHolder fakeVideoState = new StringHolder(null);

   /** countDown, under the name the fake-call screen sets it by before starting the countdown. */
   public final int getRemainingSeconds() {
      return countDown;
   }

   public final void setRemainingSeconds(int seconds) {
      countDown = seconds;
   }

   /** lastUpdateTime, the time the fake-call screen last (re)started the countdown. */
   public final long getCountDownStartTime() {
      return lastUpdateTime;
   }

   public final void setCountDownStartTime(long time) {
      lastUpdateTime = time;
   }
   /**
    * FakeCallCountdown hands this Boolean.TRUE on the tick that brings countDown to zero.
    */
   public final BooleanHolder answerState = new BooleanHolder(null);

   public static void reportFakeVideoCard(String targetUid, Operator operator) {
      // One-shot suspend lambda. State 0 builds the request from the captured targetUid and
      // operator and calls reportFreeCard; state 1 only rethrows a failed result.
      final class ReportTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
         public int label;

         public ReportTask(kotlin.coroutines.Continuation<? super ReportTask> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
         }

         @Override
         public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReportTask((kotlin.coroutines.Continuation) completion);
         }

         @Override
         public final Object invoke(Object p1, Object p2) {
            return ((ReportTask) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  kotlin.ResultKt.throwOnFailure(result);
                  // The ObteTec instance is fetched from DeviceHolder each time the task runs.
                  ObteTec lookup = (ObteTec) DeviceHolder.instance.getValue();
                  ReportFreeCardRequest request = new ReportFreeCardRequest(operator, FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO, targetUid);
                  this.label = 1;
                  if (lookup.reportFreeCard(request, this) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  kotlin.ResultKt.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }

            return kotlin.Unit.INSTANCE;
         }
      }
      // ReportTask is handed CoroutineScopes.appScope and Dispatchers.IO rather than a view-model
      // scope.
      kii.dq_2.aM(CoroutineScopes.appScope, Dispatchers.getIO(), null, new ReportTask(null), 2);
   }

   @Override
   public final void showCallPage(int mode, Context context) {
      String channelId = this.channelId;
      String answer = StringDecoder.stripNoiseChars("ans$wer");
      String targetUid = this.targetUid;
      // The decoded answer action is reported with this session's call type, channel id, peer uid
      // and extra data.
      CallReporter.reportCall(callType, channelId, answer, targetUid, extraData);
   }

   public final void cancelCountDown() {
      Job job = this.countDownJob;
      // The job is cancelled only when it is present, not already cancelled and not completed.
      // Otherwise the field is left as it is.
      if (job != null && !job.isCancelled()) {
         Job activeJob = this.countDownJob;
         if (activeJob != null && !activeJob.isCompleted()) {
            Job runningJob = this.countDownJob;
            if (runningJob != null) {
               runningJob.cancel(null);
            }
            this.countDownJob = null;
            AppLogger.INSTANCE.d(StringDecoder.stripNoiseChars("Fak$eCa%llV&iew'Mod(el"), StringDecoder.stripNoiseChars("can$cel%Cou&ntD'own(Job"));
         }
      }
   }
}
