/*
 * Last step of the cancel chain: receives the cancel-notify reply and only logs it, for both
 * success and failure. Nothing is retried or reported further.
 */
package app.billing2;

import app.cache.store.OrderGooglePlayResponse;
import app.model3.CancelPayResponse;
import app.network3.ResultCallback;

public final class CancelNotifyCallback implements ResultCallback<CancelPayResponse> {
    public final BillingManager owner;

    public CancelNotifyCallback(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(CancelPayResponse response) {
        app.core.Logger.Tag logTag = BillingManager.logTag;
        OrderGooglePlayResponse account = this.owner.account;
        // The order id is read when the reply arrives and logs as null when the owner has no
        // account set.
        app.core.Logger.debug(logTag, "cancelPayNotifyServer onResponseSuccess orderId = " + (account != null ? account.getOrderId() : null) + " result = " + response);
    }

    @Override
    public final void onFailure(Exception exc) {
        app.core.Logger.Tag logTag = BillingManager.logTag;
        OrderGooglePlayResponse account = this.owner.account;
        app.core.Logger.debug(logTag, "cancelPayNotifyServer onResponseFailure orderId = " + (account != null ? account.getOrderId() : null) + " reason = " + exc);
    }
}
