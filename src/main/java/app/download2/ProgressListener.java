/*
 * Adds the bytes a data source reports to the owning task's speed calculator, which SpeedUpdateJob
 * reads once a second.
 */
package app.download2;

import android.os.SystemClock;

import app.downloader.SpeedCalculator;

public final class ProgressListener implements app.datasource.ProgressListener {
   public final GiftLevel task;

   public ProgressListener(GiftLevel task) {
      this.task = task;
   }

   @Override
   public final void onProgress(int bytes, boolean counted) {
      // Uncounted reports and tasks without a calculator are ignored. The calculator's monitor
      // guards both fields and is the same lock SpeedUpdateJob takes, and the first counted bytes
      // start its clock.
      if (counted) {
         SpeedCalculator speedCalculator = this.task.speedCalculator;
         if (speedCalculator != null) {
            long length = (long)bytes;
            synchronized(speedCalculator) {
               if (speedCalculator.lastTimeMillis == 0L) {
                  speedCalculator.lastTimeMillis = SystemClock.uptimeMillis();
               }

               speedCalculator.bytesSinceLast += length;
            }
         }
      }

   }
}
