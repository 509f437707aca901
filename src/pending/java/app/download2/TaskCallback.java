package app.download2;

import com.beltevik.lib.downloader.publish.TaskInfo;

/**
 * Receives task snapshots. SpeedUpdateJob calls it about once a second per running download.
 */
public interface TaskCallback {
   void onTask(TaskInfo taskInfo);
}
