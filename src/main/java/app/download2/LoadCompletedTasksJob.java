/*
 * Coroutine that loads the history records in one stored state, converts each to a TaskInfo and
 * appends them to DownloadManager2.completedTasks, then asks the manager to publish them. The list
 * is built outside the lock and added in one addAll, so the lock is held only for that step.
 */
package app.download2;

import app.download.db.DownloadInfo;

import com.beltevik.lib.downloader.publish.TaskInfo;

import java.util.ArrayList;

import util.Require;

public final class LoadCompletedTasksJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public LoadCompletedTasksJob(int arity, kotlin.coroutines.Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      LoadCompletedTasksJob job = new LoadCompletedTasksJob(2, continuation);
      return (kotlin.coroutines.Continuation)job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((LoadCompletedTasksJob)(Object)this.create(value, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // The query may return null. In that case only the log line is written, and nothing is added
      // or published.
      ArrayList tasks = DownloadManager2.database.historyStore().queryByState(Require.decodeString("SUC$CES%S"));
      StringBuilder builder = new StringBuilder();
      String prefix = Require.decodeString("loa$dCo%mpl&ete\'Tas(kFr)omD*b l+oad,Cou-nt .= ");
      Integer count = null;
      if (tasks != null) {
         int size = tasks.size();
         count = new Integer(size);
      }

      // With a null result the count is null, which the builder appends as the text null.
      Require.logDownloadInfo(builder.append(prefix).append(count).toString());
      if (tasks != null) {
         ArrayList taskInfos = new ArrayList<>(collections.IterableUtils.sizeOrDefault(tasks));
         for (DownloadInfo downloadInfo : (ArrayList<DownloadInfo>)tasks) {
            int defaultCode = TaskInfo.DEFAULT_CODE;
            taskInfos.add(((TaskInfo.TaskInfoFactory)null).create(downloadInfo));
         }

         DownloadManager2 manager = DownloadManager2.instance;
         synchronized(DownloadManager2.lock) {
            DownloadManager2.completedTasks.addAll(taskInfos);
         }

         // Called after the lock is released.
         manager.publishCompleted();
      }

      return kotlin.Unit.INSTANCE;
   }
}
