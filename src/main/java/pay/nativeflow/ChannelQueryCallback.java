/*
 * Handles the pay config response for a PayNativeController: a usable response is cached, reported
 * and stored as channelList, and success or failure both end in refreshChannels.
 */
package pay.nativeflow;

import app.network3.ResultCallback;
import app.pay4.PayFlow;
import app.model3.PayConfigResponse;
import app.text.AppUtils;
import com.base.paysdk.pay.util.PayReporter;
import com.base.paysdk.pay.util.JsonUtil;

public final class ChannelQueryCallback implements ResultCallback<PayConfigResponse> {
   public final PayNativeController controller;

   public ChannelQueryCallback(PayNativeController controller) {
      this.controller = controller;
   }

   @Override
   public final void onSuccess(PayConfigResponse response) {
      // A list of two or fewer entries is ignored, so channelList keeps its earlier value for the
      // refresh below.
      if (response != null && response.getConfigList() != null && response.getConfigList().size() > 2) {
         PayFlow.saveResult(this.controller.payOrder, response);
         PayReporter.reportHomeConfig(this.controller.activity, this.controller.payOrder, AppUtils.stripNoiseChars("get$ co%nfi&g f'rom( se)rve*r: ") + JsonUtil.toJson(response));
         this.controller.channelList = response.getConfigList();
      }

      this.controller.refreshChannels();
   }

   @Override
   public final void onFailure(Exception exception) {
      // Failure still refreshes, so the loading indicator gets hidden.
      this.controller.refreshChannels();
   }
}
