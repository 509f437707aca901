/*
 * Closes the VelvoTo activity only when a call attempt reports success; on failure the activity
 * stays open.
 */
package app.ui7;

import app.velvoto.VelvoToActivity;

import app.call4.ResultCallback;

public final class FinishCallback implements ResultCallback {
   public final VelvoToActivity activity;

   public FinishCallback(VelvoToActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(boolean success) {
      if (success) {
         activity.finish();
      }
   }
}
