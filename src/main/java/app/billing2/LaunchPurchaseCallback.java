/*
 * Connection callback for starting a purchase. After the billing client connects, it asks the
 * owner to query product details for productId in the given activity. Any connection failure or
 * disconnection is reported as error 6.
 */
package app.billing2;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;

import unnamed.RequestHelper;

public final class LaunchPurchaseCallback implements BillingManager.ConnectionCallback {
    public final BillingManager owner;
    /**
     * The activity is held until the connection finishes, then passed on so the purchase flow
     * opens in it.
     */
    public final Activity activity;
    public final String productId;

    public LaunchPurchaseCallback(BillingManager owner, Activity activity, String productId) {
        this.owner = owner;
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public final void onFailure(BillingResult result) {
        String message = RequestHelper.concatFour("billing client connect fail. code: ", result.getResponseCode(), " msg: ", result.getDebugMessage());
        this.owner.notifyError(6, message);
    }

    @Override
    public final void onSuccess() {
        this.owner.queryDetailsForPurchase(this.activity, this.productId);
    }

    @Override
    public final void onDisconnected() {
        String message = app.text.AppUtils.stripNoiseChars("bil$lin%g c&lie'nt (dis)con*nec+ted,.");
        this.owner.notifyError(6, message);
    }
}
