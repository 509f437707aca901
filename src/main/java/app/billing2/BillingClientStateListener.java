/*
 * Receives the billing client's connection results for a BillingManager. It clears the owner's
 * isConnecting flag both when setup finishes and when the service disconnects, so a later connect
 * attempt is not blocked. It also logs success or the failing response code.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

public final class BillingClientStateListener implements com.android.billingclient.api.BillingClientStateListener {
    public final BillingManager owner;

    public BillingClientStateListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        this.owner.isConnecting = false;
        int responseCode = result.getResponseCode();
        // Any response code other than 0 counts as a failure: the code and debug message are
        // logged and nothing else on the owner changes.
        if (responseCode != 0) {
            app.core.Logger.error(BillingManager.logTag, "init connect billing client fail. code: " + responseCode + " msg: " + result.getDebugMessage());
            return;
        }
        app.core.Logger.debug(BillingManager.logTag, app.text.AppUtils.stripNoiseChars("bil$lin%g c&lie'nt (set) up* fi+nis,hed-."));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        app.core.Logger.Tag logTag = BillingManager.logTag;
        app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("bil$lin%g s&erv'ice( di)sco*nne+cte,d."));
        this.owner.isConnecting = false;
        app.core.Logger.error(logTag, app.text.AppUtils.stripNoiseChars("ini$t c%onn&ect' bi(lli)ng *cli+ent, fa-il."));
    }
}
