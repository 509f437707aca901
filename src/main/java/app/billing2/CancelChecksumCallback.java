/*
 * Second step of reporting a user cancellation to the payment server. When the checksum request
 * succeeds, this callback builds the cancel-notify request from the owner's order id, mid and user
 * id, adds the returned checksum, and sends it with CancelNotifyCallback handling the reply. A
 * failure or an empty checksum ends the chain with only a debug log.
 */
package app.billing2;

import android.app.Application;

import app.cache.store.OrderGooglePlayResponse;
import app.model3.CancelCheckResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.network3.ResultCallback;
import app.paysdk.PaySdk;
import app.paysdk.PaymentManager;
import app.request.CancelPayRequest;

import java.util.TreeMap;

import strings.BuilderUtils;
import ui.layout.CharAppender;

public final class CancelChecksumCallback implements ResultCallback<CancelCheckResponse> {
    /**
     * Manager whose account, gamePayMid and userId are read when the reply arrives, so the request
     * carries the manager's state at that moment, not the state when the checksum request was
     * sent.
     */
    public final BillingManager owner;

    public CancelChecksumCallback(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(CancelCheckResponse response) {
        app.core.Logger.Tag logTag = BillingManager.logTag;
        BillingManager owner = this.owner;
        OrderGooglePlayResponse account = owner.account;
        String orderId = null;
        app.core.Logger.debug(logTag, "CancelPayChecksumRequest onResponseSuccess orderId = " + (account != null ? account.getOrderId() : null) + " result = " + response);
        // Continues only with a non-empty checksum; a null response or an empty checksum sends
        // nothing further.
        if (response != null && response.getCheckSum().length() > 0) {
            String checkSum = response.getCheckSum();
            // Both cancel hosts must be configured, the same check PurchaseUpdateListener makes
            // before sending the checksum request; otherwise the notify step is skipped silently.
            if (ApiRequest.testCancelHost.length() > 0 && ApiRequest.cancelHost.length() > 0) {
                Application application = PaySdk.getApplication();
                String gamePayMid = owner.gamePayMid;
                OrderGooglePlayResponse currentAccount = owner.account;
                if (currentAccount != null) {
                    orderId = currentAccount.getOrderId();
                }
                String reason = app.text.AppUtils.stripNoiseChars("use$r_c%anc&el");
                app.text.AppUtils.stripNoiseChars("goo$gle%_pl&ay");
                String userId = owner.userId;
                CancelNotifyCallback notifyCallback = new CancelNotifyCallback(owner);
                RequestParams params = new RequestParams<>();
                boolean testMode = PaymentManager.instance.testMode;
                String cancelPath = ApiRequest.cancelPath;
                // Test mode picks the test checksum host, otherwise the regular one; both branches
                // use the same cancel path.
                if (testMode) {
                    params.host = ApiRequest.testChecksumHost;
                    params.path = cancelPath;
                } else {
                    params.host = ApiRequest.checksumHost;
                    params.path = cancelPath;
                }
                params.callback = notifyCallback;
                // The TreeMap holds the four request parameters sorted by key: mid, order id,
                // reason and the checksum from the response.
                TreeMap treeMap = new TreeMap();
                StringBuilder stringBuilder = new StringBuilder();
                // Builds one debug line of mid, reason, order id and user id, logged under
                // CancelPayRequest's tag rather than the manager's.
                CharAppender.appendParts("bui$lde%rOr&der'Par(am )mid* = ", stringBuilder, gamePayMid, " re$aso%n =& ", reason);
                String debugInfo = BuilderUtils.appendAndBuild(" or$der%Id &= ", stringBuilder, orderId, " ui$d =% ", userId);
                app.core.Logger.debug(CancelPayRequest.logTag, debugInfo);
                treeMap.put(app.text.AppUtils.stripNoiseChars("mid"), gamePayMid);
                treeMap.put(app.text.AppUtils.stripNoiseChars("ord$er_%id"), orderId);
                treeMap.put(app.text.AppUtils.stripNoiseChars("rea$son"), reason);
                treeMap.put(app.text.AppUtils.stripNoiseChars("che$cks%um"), checkSum);
                params.paramMap = treeMap;
                new CancelPayRequest(application, params, cancelPath).execute();
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        app.core.Logger.Tag logTag = BillingManager.logTag;
        OrderGooglePlayResponse account = this.owner.account;
        app.core.Logger.debug(logTag, "CancelPayChecksumRequest onResponseFailure orderId = " + (account != null ? account.getOrderId() : null) + " result = " + exc);
    }
}
