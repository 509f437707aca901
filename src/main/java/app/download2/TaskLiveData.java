/*
 * LiveData for one task id that removes its entry from DownloadManager2's live data map once its
 * last observer is removed, so tasks nobody observes any more leave the map.
 */
package app.download2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.beltevik.lib.downloader.publish.TaskInfo;

public final class TaskLiveData extends MutableLiveData<TaskInfo> {
   public final String taskId;

   public TaskLiveData(String taskId) {
      this.taskId = taskId;
   }

   @Override
   public final void removeObserver(Observer<? super TaskInfo> observer) {
      super.removeObserver(observer);
      // drop the cached live data once nobody observes it
      if (!hasObservers()) {
         Object lock = DownloadManager2.lock;
         DownloadManager2.getLiveDataMap().remove(this.taskId);
      }
   }
}
