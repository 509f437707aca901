/*
 * Base for download tasks: holds the callback that receives task updates and the database whose
 * history store keeps task records. updateProgress limits saves by elapsed time, and saveTask does
 * the write on the download scope so the caller never waits on the database. Subclasses supply the
 * task id, the current task, pause, cancel, persist and refresh.
 */
package app.download2;

import android.os.SystemClock;

import app.download.db.DownloadInfo;

import com.beltevik.lib.downloader.db.DownloadDatabase;
import com.beltevik.lib.downloader.publish.TaskInfo;

import util.Require;

public abstract class DownloadTaskBase {
   public final TaskCallback callback;
   public final DownloadDatabase database;
   /**
    * Uptime of the last save. While it is zero updateProgress does nothing, so a task is saved
    * only after something, such as SpeedUpdateJob, sets it.
    */
   public long lastTickMillis;

   public DownloadTaskBase(TaskCallback callback, DownloadDatabase database) {
      this.callback = callback;
      this.database = database;
   }

   public abstract TaskInfo getCurrentTask();

   public abstract String getTaskId();

   public abstract void pause();

   public abstract void cancel();

   public abstract void persist();

   /**
    * Launches a coroutine on the download scope that logs and stores downloadInfo, then returns at
    * once. The write happens later, so the record can still change before it is saved.
    */
   public final void saveTask(final DownloadInfo downloadInfo) {
      final class SaveTaskJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
         public SaveTaskJob(kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
         }

         @Override
         public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation)new SaveTaskJob(continuation);
         }

         @Override
         public final Object invoke(Object value, Object continuation) {
            return ((SaveTaskJob)(Object)this.create(value, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            String prefix = Require.decodeString("sav$e t%ask&: ");
            DownloadInfo info = downloadInfo;
            Require.logDownloadInfo(prefix + info);
            DownloadTaskBase.this.database.historyStore().save(info);
            return kotlin.Unit.INSTANCE;
         }
      }
      coroutines.Builders.launch(DownloadScopes.INSTANCE.getDownloadScope(), null, null, new SaveTaskJob(null), 3);
   }

   public abstract Object refreshTask(boolean force, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   /** The callback, under the name the tasks use. */
   public final TaskCallback getListener() {
      return this.callback;
   }

   /** updateProgress under the name the http download task calls. */
   public final void syncTask(DownloadInfo downloadInfo, boolean force) {
      this.updateProgress(downloadInfo, force);
   }

   public final void updateProgress(DownloadInfo downloadInfo, boolean force) {
      if (this.lastTickMillis != 0L) {
         long now = SystemClock.uptimeMillis();
         // save at most every 5 seconds unless forced
         if (force || now - this.lastTickMillis > 5000L) {
            // Adds the time since the last save to rangeStart. Example: lastTickMillis 10000, now
            // 16000 and rangeStart 2000 give 8000, and lastTickMillis becomes 16000.
            long elapsed = downloadInfo.rangeStart;
            downloadInfo.rangeStart = now - this.lastTickMillis + elapsed;
            this.lastTickMillis = now;
            this.saveTask(downloadInfo);
         }

      }
   }
}
