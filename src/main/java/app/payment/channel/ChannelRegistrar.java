/*
 * Registers a WebPayProvider under a fixed key in the inherited params map and reports a fixed
 * handler name.
 */
package app.payment.channel;

import app.payment2.BasePaymentHandler;
import app.text.RequestTable;
import app.webpay.WebPayProvider;

import java.util.HashMap;

public final class ChannelRegistrar extends BasePaymentHandler {
    @Override
    public final String getName() {
        return RequestTable.stripNoiseChars("all");
    }

    @Override
    public final void release() {
        // params comes from BasePaymentHandler.
        HashMap map = params;
        WebPayProvider weebPayProvider = new WebPayProvider();
        // Each call stores a new provider, replacing any earlier one under the same key.
        map.put(RequestTable.stripNoiseChars("web$pay"), weebPayProvider);
    }
}
