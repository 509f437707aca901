/*
 * Listens to an AnimEffectView animation and, when it completes, logs the event and tells the host
 * to finish; start, stop and error events are ignored.
 */
package anchor.reward;

import text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

public final class AnimEndCallback implements AnimEffectView.AnimListener {
   public final AnimHost host;

   public AnimEndCallback(AnimHost host) {
      this.host = host;
   }

   @Override
   public final void onError() {
   }

   @Override
   public final void onStart2() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onComplete() {
      AppLogger logger = AppLogger.instance;
      AppLogger.info(AppUtils.stripNoiseChars("Cru$shS%end&Gif'tDi(alo)g"), AppUtils.stripNoiseChars("onA$nim%Com&ple'te"));
      int state = AnimHost.state;
      // Only completion reaches the host, because error and stop events never call finishAnim.
      host.finishAnim();
   }
}
