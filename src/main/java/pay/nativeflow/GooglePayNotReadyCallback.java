/*
 * Channel query callback whose onDone only logs an error under PayNativeController's tag each time
 * it is called.
 */
package pay.nativeflow;

import app.core.Logger;
import app.text.AppUtils;
import com.base.paysdk.pay.util.ChannelQueryUtil;

public final class GooglePayNotReadyCallback implements ChannelQueryUtil.Callback {
   @Override
   public final void onDone() {
      Logger.logError(PayNativeController.TAG, AppUtils.stripNoiseChars("Goo$gle%Pay& is' no(t r)ead*y"));
   }
}
