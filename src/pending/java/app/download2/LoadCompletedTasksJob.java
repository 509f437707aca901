package app.download2;

import app.download.db.DownloadInfo;

import com.beltevik.lib.downloader.publish.TaskInfo;

import java.util.ArrayList;

import util.Require;

/**
 * Loads finished tasks from the history store, appends them to the shared completed list and
 * publishes once.
 */
public final class LoadCompletedTasksJob extends lambdas.SuspendLambda implements functions.Function2 {
   public LoadCompletedTasksJob(int arity, continuations.Continuation2 continuation) {
      super(arity, continuation);
   }

   @Override
   public final continuations.Continuation2<Holders.Unit> create(Object value, continuations.Continuation2<?> continuation) {
      LoadCompletedTasksJob job = new LoadCompletedTasksJob(2, continuation);
      return (continuations.Continuation2)job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((LoadCompletedTasksJob)(Object)this.create(value, (continuations.Continuation2)continuation)).invokeSuspend(Holders.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Holders.ResultKt.throwOnFailure(result);
      ArrayList tasks = DownloadManager2.database.historyStore().queryByState(Require.decodeString("SUC$CES%S"));
      StringBuilder builder = new StringBuilder();
      String prefix = Require.decodeString("loa$dCo%mpl&ete\'Tas(kFr)omD*b l+oad,Cou-nt .= ");
      // count stays null when the query returns null, so the log shows null rather than 0.
      Integer count = null;
      if (tasks != null) {
         int size = tasks.size();
         count = new Integer(size);
      }

      Require.logDownloadInfo(builder.append(prefix).append(count).toString());
      // A null result skips both the list update and the publish.
      if (tasks != null) {
         ArrayList taskInfos = new ArrayList<>(collections.IterableUtils.sizeOrDefault(tasks));
         for (DownloadInfo downloadInfo : (ArrayList<DownloadInfo>)tasks) {
            int defaultCode = TaskInfo.DEFAULT_CODE;
            taskInfos.add(((TaskInfo.TaskInfoFactory)null).create(downloadInfo));
         }

         DownloadManager2 manager = DownloadManager2.instance;
         // The completed list is shared, so it is only appended under the manager's lock. Entries
         // are added, not replaced. The publish happens after the lock is released.
         synchronized(DownloadManager2.lock) {
            DownloadManager2.completedTasks.addAll(taskInfos);
         }

         manager.publishCompleted();
      }

      return Holders.Unit.INSTANCE;
   }
}
