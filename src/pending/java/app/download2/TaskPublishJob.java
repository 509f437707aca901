package app.download2;

import app.download.db.DownloadInfo;

import com.beltevik.lib.downloader.publish.TaskInfo;

/**
 * Coroutine body that reloads one task from the history store and pushes it to the given live
 * data.
 */
public final class TaskPublishJob extends lambdas.SuspendLambda implements functions.Function2 {
   public final TaskLiveData liveData;
   public final String taskId;

   public TaskPublishJob(TaskLiveData liveData, continuations.Continuation2 continuation, String taskId) {
      super(2, continuation);
      this.liveData = liveData;
      this.taskId = taskId;
   }

   @Override
   public final continuations.Continuation2<Holders.Unit> create(Object value, continuations.Continuation2<?> continuation) {
      TaskPublishJob job = new TaskPublishJob(this.liveData, continuation, this.taskId);
      return (continuations.Continuation2)job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((TaskPublishJob)(Object)this.create(value, (continuations.Continuation2)continuation)).invokeSuspend(Holders.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Holders.ResultKt.throwOnFailure(result);
      DownloadInfo downloadInfo = DownloadManager2.database.historyStore().findTask(this.taskId);
      // A missing record publishes nothing.
      if (downloadInfo != null) {
         int defaultCode = TaskInfo.DEFAULT_CODE;
         TaskInfo taskInfo = ((TaskInfo.TaskInfoFactory)null).create(downloadInfo);
         this.liveData.eG(taskInfo);
      }

      return Holders.Unit.INSTANCE;
   }
}
