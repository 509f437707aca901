package app.cache;

import app.model3.PayConfigResponse;
import app.pay4.PayFlow;

/** The cached pay config of an order, under the name the native pay page loads it by. */
public final class PayConfigCache {
    private PayConfigCache() {
    }

    /** {@link PayFlow#loadCachedResult}: the config cached for the merchant, country and channel, or null. */
    public static PayConfigResponse load(String mId, String country, String channelId) {
        return PayFlow.loadCachedResult(mId, country, channelId);
    }
}
