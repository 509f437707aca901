package app.download2;

import com.beltevik.lib.downloader.publish.TaskInfo;

/**
 * Receives task snapshots. SpeedUpdateJob calls it about once a second per running download.
 */
public interface TaskCallback {
   void onTask(TaskInfo taskInfo);

   /** onTask under the name the http download task calls. */
   default void onTaskChanged(TaskInfo taskInfo) {
      onTask(taskInfo);
   }
}
