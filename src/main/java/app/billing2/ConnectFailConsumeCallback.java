/*
 * Same reconnect pattern as the acknowledge variant, but for consumable purchases. On success the
 * held purchase is consumed; a connection failure or a disconnection reports error 6 to the owner.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import unnamed.RequestHelper;

public final class ConnectFailConsumeCallback implements BillingManager.ConnectionCallback {
    public final BillingManager owner;
    public final Purchase purchase;

    public ConnectFailConsumeCallback(BillingManager owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public final void onFailure(BillingResult result) {
        String message = RequestHelper.concatFour("billing client connect fail before consume. code: ", result.getResponseCode(), " msg: ", result.getDebugMessage());
        this.owner.notifyError(6, message);
    }

    @Override
    public final void onSuccess() {
        // Runs once the reconnect started in PurchaseUpdateListener reports success.
        this.owner.consumePurchase(this.purchase);
    }

    @Override
    public final void onDisconnected() {
        // A disconnection reuses error 6, the same code as a failed connection, so the two are
        // told apart only by the message.
        String message = app.text.AppUtils.stripNoiseChars("bil$lin%g c&lie'nt (dis)con*nec+ted, be-for.e c/ons0ume1.");
        this.owner.notifyError(6, message);
    }
}
