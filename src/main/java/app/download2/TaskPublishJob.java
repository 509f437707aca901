/*
 * Coroutine that reads one task record by id from the history store, converts it to a TaskInfo and
 * posts it to the given TaskLiveData.
 */
package app.download2;

import app.download.db.DownloadInfo;

import com.beltevik.lib.downloader.publish.TaskInfo;

public final class TaskPublishJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final TaskLiveData liveData;
   public final String taskId;

   public TaskPublishJob(TaskLiveData liveData, kotlin.coroutines.Continuation continuation, String taskId) {
      super(2, continuation);
      this.liveData = liveData;
      this.taskId = taskId;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      TaskPublishJob job = new TaskPublishJob(this.liveData, continuation, this.taskId);
      return (kotlin.coroutines.Continuation)job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((TaskPublishJob)(Object)this.create(value, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      DownloadInfo downloadInfo = DownloadManager2.database.historyStore().findTask(this.taskId);
      // When no record exists for taskId nothing is posted, and observers keep the value they
      // already had.
      if (downloadInfo != null) {
         int defaultCode = TaskInfo.DEFAULT_CODE;
         TaskInfo taskInfo = ((TaskInfo.TaskInfoFactory)null).create(downloadInfo);
         // postValue may be called from any thread and delivers on the main thread; if several
         // posts come before delivery, observers may see only the latest.
         this.liveData.postValue(taskInfo);
      }

      return kotlin.Unit.INSTANCE;
   }
}
