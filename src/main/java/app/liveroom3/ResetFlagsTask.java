/*
 * Clears both static PiPController flags, autoPip and pendingPip, when run.
 */
package app.liveroom3;

public final class ResetFlagsTask implements Runnable {
   @Override
   public final void run() {
      // With autoPip false, PipUtils.isFloatingShown depends only on the activity stack top and
      // the float window.
      PiPController.autoPip = false;
      PiPController.pendingPip = false;
   }
}
