package app.download2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.nY;

import com.beltevik.lib.downloader.publish.TaskInfo;

/**
 * Live data for one task id. The id is the key it is removed under in the manager's map.
 */
public final class TaskLiveData extends nY<TaskInfo> {
   public final String taskId;

   public TaskLiveData(String taskId) {
      this.taskId = taskId;
   }

   @Override
   public final void gh(Observer<? super TaskInfo> observer) {
      super.gh(observer);
      // drop the cached live data once nobody observes it
      if (!hasObservers()) {
         Object lock = DownloadManager2.lock;
         DownloadManager2.getLiveDataMap().remove(this.taskId);
      }
   }
}
