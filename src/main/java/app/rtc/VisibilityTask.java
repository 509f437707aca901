package app.rtc;

import android.view.View;

import io.agora.rtc2.video.VideoCanvas;

/**
 * Sets the visibility of the remote canvas view from a state and reason pair, and does nothing
 * when no remote canvas or view exists.
 */
public final class VisibilityTask implements Runnable {

   public final int state;

   public final int reason;

   public final RtcVideoEngine engine;

   public VisibilityTask(int state, int reason, RtcVideoEngine engine) {
      this.state = state;
      this.reason = reason;
      this.engine = engine;
   }

   // Hides the remote view (4 = INVISIBLE) for state 0 with reason 5, otherwise shows it (0 = VISIBLE).
   @Override
   public final void run() {
      int state = this.state;
      RtcVideoEngine engine = this.engine;
      // Only the exact pair of state 0 and reason 5 hides the view; for example, state 0 with
      // reason 3, or state 2 with reason 5, makes it visible.
      if (state == 0 && reason == 5) {
         VideoCanvas canvas = engine.remoteCanvas;
         View view = canvas != null ? canvas.view : null;
         if (view != null) {
            view.setVisibility(View.INVISIBLE);
         }
      } else {
         VideoCanvas canvas = engine.remoteCanvas;
         View view = canvas != null ? canvas.view : null;
         if (view != null) {
            view.setVisibility(View.VISIBLE);
         }
      }
   }
}
