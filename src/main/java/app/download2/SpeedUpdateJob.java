/*
 * Coroutine that ticks once a second for an HttpDownloadTask. Each tick runs the time-limited
 * save, refreshes the task info, formats the current transfer rate as text and hands the task info
 * to the callback. It stops once its scope is no longer active. The label field drives resumption:
 * 0 is the first entry and 1 resumes after a one-second delay.
 */
package app.download2;

import android.os.SystemClock;

import builders.BuilderAppender;

import com.beltevik.lib.downloader.publish.TaskInfo;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import coroutines.DispatchersHolder;

import java.util.Arrays;
import java.util.Locale;

import app.downloader.SpeedCalculator;

import suffix.SuffixAppender;

import util.Require;

public final class SpeedUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   private Object coroutineScope;
   public int label;
   public final HttpDownloadTask downloader;

   public SpeedUpdateJob(HttpDownloadTask downloader, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.downloader = downloader;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      SpeedUpdateJob job = new SpeedUpdateJob(this.downloader, continuation);
      job.coroutineScope = value;
      return (kotlin.coroutines.Continuation)job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SpeedUpdateJob)(Object)this.create(value, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      CoroutineScope scope;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(Require.decodeString("cal$l t%o \'&res\'ume(\' b)efo*re +\'in,vok-e\' .wit/h c0oro1uti2ne"));
         }

         scope = (CoroutineScope)this.coroutineScope;
         kotlin.ResultKt.throwOnFailure(result);
      } else {
         kotlin.ResultKt.throwOnFailure(result);
         scope = (CoroutineScope)this.coroutineScope;
         // Setting lastTickMillis turns on updateProgress, which does nothing while it is zero.
         this.downloader.lastTickMillis = SystemClock.uptimeMillis();
         if (!DispatchersHolder.isActive(scope)) {
            return kotlin.Unit.INSTANCE;
         }

         this.coroutineScope = scope;
         this.label = 1;
         // When delay suspends, the scope stays in its field, and the next call enters with label
         // 1 and goes straight to the loop.
         if (DelayHelper.delay(1000L, (kotlin.coroutines.Continuation)this) == suspended) {
            return suspended;
         }
      }

      do {
         HttpDownloadTask task = this.downloader;
         // Not forced, so the record is saved only when more than five seconds have passed since
         // the last save.
         task.updateProgress(task.taskRecord, false);
         task = this.downloader;
         task.taskInfo.speed = task.getDownloadedBytes();
         task = this.downloader;
         TaskInfo taskInfo = task.taskInfo;
         SpeedCalculator speedCalculator = task.speedCalculator;
         long speed;
         synchronized(speedCalculator) {
            long sinceLast = SystemClock.uptimeMillis() - speedCalculator.lastTimeMillis;
            speed = 0L;
            // reuse the last measured speed within a second, otherwise measure again
            if (sinceLast < 1000L && speedCalculator.speed != 0L) {
               speed = speedCalculator.speed;
            } else if (speedCalculator.speed != 0L || sinceLast >= 500L) {
               speed = speedCalculator.updateSpeed();
            }
         }

         StringBuilder builder = new StringBuilder();
         String[] subtitleExtensions = CallComponent.SUBTITLE_EXTENSIONS;
         float speedValue = (float)speed;
         String speedText;
         // Below 1000 the rate is shown as a whole byte count. Above it, the base-1000 logarithm
         // rounded down gives the exponent, which picks the unit letter at index exponent minus 1.
         if (speedValue < 1000.0F) {
            speedText = SuffixAppender.append(" B", new StringBuilder().append(speed));
         } else {
            float logValue = (float)Math.log(speedValue);
            double base = 1000.0F;
            // Example: 2,500,000 gives a log ratio of about 2.12, so exponent 2, the value 2.5 and
            // the letter at index 1.
            int exponent = (int)(logValue / (float)Math.log(base));
            String unit = String.valueOf(Require.decodeString("kMG$TPE").charAt(exponent - 1)) + Require.decodeString("");
            speedText = String.format(Locale.ENGLISH, Require.decodeString("%.1$f %%sB"),
                  Arrays.copyOf(new Object[]{Float.valueOf(speedValue / (float)Math.pow(base, (float)exponent)), unit}, 2));
         }

         taskInfo.errorInfo = BuilderAppender.append(builder, speedText, "/s");
         task = this.downloader;
         // Pending retries are cleared once the rate text no longer starts with the given prefix.
         if (task.retryCount > 0 && !task.taskInfo.errorInfo.startsWith(Require.decodeString("0"))) {
            this.downloader.retryCount = 0;
         }

         task = this.downloader;
         taskInfo = task.taskInfo;
         // The callback gets the task info on every tick, after its rate text is set.
         task.callback.onTask(taskInfo);
         if (!DispatchersHolder.isActive(scope)) {
            return kotlin.Unit.INSTANCE;
         }

         this.coroutineScope = scope;
         this.label = 1;
      } while (DelayHelper.delay(1000L, (kotlin.coroutines.Continuation)this) != suspended);

      return suspended;
   }
}
