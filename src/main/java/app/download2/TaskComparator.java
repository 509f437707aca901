/*
 * Orders TaskInfo items: tasks whose progress DownloadManager2 counts as active come before the
 * rest. Active tasks are ordered by createTime and the rest by downloadedBytes, largest first in
 * both groups.
 */
package app.download2;

import com.beltevik.lib.downloader.publish.TaskInfo;

import java.util.Comparator;

public final class TaskComparator<T> implements Comparator {
   public static final TaskComparator<Object> INSTANCE = new TaskComparator<>();

   @Override
   public final int compare(Object first, Object second) {
      TaskInfo left = (TaskInfo)first;
      TaskInfo right = (TaskInfo)second;
      Object lock = DownloadManager2.lock;
      long rightValue;
      long leftValue;
      // active tasks come first; both groups are sorted in descending order
      if (DownloadManager2.isActiveState(left.progress) && DownloadManager2.isActiveState(right.progress)) {
         rightValue = right.createTime;
         leftValue = left.createTime;
      } else {
         if (DownloadManager2.isActiveState(left.progress)) {
            return -1;
         }

         if (DownloadManager2.isActiveState(right.progress)) {
            return 1;
         }

         rightValue = right.downloadedBytes;
         leftValue = left.downloadedBytes;
      }

      // The arguments are swapped to sort largest first: a right value of 5 against a left value
      // of 3 returns a positive result, so the left item goes after the right one.
      return Long.compare(rightValue, leftValue);
   }
}
