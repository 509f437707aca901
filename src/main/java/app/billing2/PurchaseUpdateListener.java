/*
 * Handles the billing client's purchase-update results for a BillingManager. Each call first
 * records an analytics event with the order fields and the result, then branches on the response
 * code. Code 0 processes each purchase: purchased items are acknowledged or consumed, pending ones
 * are reported. Code 1 tells the pay processor about the cancellation and starts a checksum
 * request to the server; code 7 refreshes owned purchases; every other code reports error 4. When
 * the client is not ready, the listener reconnects with the ConnectFail callbacks, which finish
 * the step later, and isConnecting keeps a second connect from starting.
 */
package app.billing2;

import android.app.Application;

import app.analytics5.AnalyticsReporter;
import app.cache.store.OrderGooglePlayResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import com.base.paysdk.pay.model.PayError;
import app.pay.secure.PayAnalytics;
import app.pay5.PayProcessor;
import app.pay5.PurchaseCallback;
import app.paysdk.PayCallback;
import app.paysdk.PaySdk;
import app.paysdk.PaymentManager;
import app.request.CancelPayCheckRequest;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayReporter;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import strings.BuilderUtils;
import unnamed.RequestHelper;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    /**
     * Shared manager; its userId, gamePayMid, account, billingClient, isConnecting,
     * nonConsumableProducts, purchaseListener and listeners are all read during each update.
     */
    public final BillingManager owner;

    public PurchaseUpdateListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        BillingManager owner = this.owner;
        app.core.Logger.Tag logTag = BillingManager.logTag;
        app.core.Logger.debug(logTag, "on purchase updated, result code: " + result.getResponseCode());
        String userId = owner.userId;
        String gamePayMid = owner.gamePayMid;
        OrderGooglePlayResponse account = owner.account;
        AnalyticsReporter instance = AnalyticsReporter.getInstance();
        Application application = PaySdk.getApplication();
        String eventName = app.text.AppUtils.stripNoiseChars("bil$lin%g_p&urc'has(e_u)pda*te");
        // A null user id is replaced by what stripNoiseChars returns for an empty input; null mid
        // and null order fields in the parameters below are replaced the same way.
        if (userId == null) {
            userId = app.text.AppUtils.stripNoiseChars("");
        }
        String value;
        // Alternating key/value pairs. The values are the mid, the account's two order ids,
        // product id, sku type, amount and unit, the response code, the debug message and
        // String.valueOf(purchases), which yields "null" for a null list. A null account gives
        // every order field the empty-input value.
        Object[] eventParams = {app.text.AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), gamePayMid == null ? app.text.AppUtils.stripNoiseChars("") : gamePayMid, app.text.AppUtils.stripNoiseChars("pay$_ch%ann&el"), app.text.AppUtils.stripNoiseChars("goo$gle%_pl&ay"), app.text.AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), app.text.AppUtils.stripNoiseChars("pay$_sd%k"), app.text.AppUtils.stripNoiseChars("m_o$rde%r_i&d"), (account == null || (value = account.getMOrderId()) == null) ? app.text.AppUtils.stripNoiseChars("") : value, app.text.AppUtils.stripNoiseChars("ord$er_%id"), (account == null || (value = account.getOrderId()) == null) ? app.text.AppUtils.stripNoiseChars("") : value, app.text.AppUtils.stripNoiseChars("pro$duc%t_i&d"), (account == null || (value = account.getProductId()) == null) ? app.text.AppUtils.stripNoiseChars("") : value, app.text.AppUtils.stripNoiseChars("sku$_ty%pe"), (account == null || (value = account.getSkuType()) == null) ? app.text.AppUtils.stripNoiseChars("") : value, app.text.AppUtils.stripNoiseChars("amo$unt"), (account == null || (value = account.getAmount()) == null) ? app.text.AppUtils.stripNoiseChars("") : value, app.text.AppUtils.stripNoiseChars("uni$t"), (account == null || (value = account.getUnit()) == null) ? app.text.AppUtils.stripNoiseChars("") : value, app.text.AppUtils.stripNoiseChars("res$ult"), String.valueOf(result.getResponseCode()), app.text.AppUtils.stripNoiseChars("msg"), result.getDebugMessage(), app.text.AppUtils.stripNoiseChars("pur$cha%ses"), String.valueOf(purchases)};
        // The event is tracked for every response code before any branching, so cancellations and
        // errors are recorded as well as successes.
        instance.trackEvent(application, eventName, userId, eventParams);
        int responseCode = result.getResponseCode();
        // Codes follow BillingClient.BillingResponseCode: 0 OK, 1 USER_CANCELED, 5
        // DEVELOPER_ERROR, 7 ITEM_ALREADY_OWNED. Any other code falls to the default branch.
        switch (responseCode) {
            case 0: {
                if (purchases != null) {
                    app.core.Logger.debug(logTag, "handle purchase list. size: " + purchases.size());
                    // The label lets the acknowledgement path inside the product scan move
                    // straight to the next purchase, skipping the consume step after the scan.
                    purchaseLoop:
                    for (Purchase purchase : purchases) {
                        app.core.Logger.debug(logTag, "handlePurchaseList purchase info = " + purchase);
                        // State 1 is Purchase.PurchaseState.PURCHASED and state 2 below is
                        // PENDING. Any other state is reported as error 4.
                        if (purchase.getPurchaseState() == 1) {
                            // Scans the purchase's product ids; any id listed in the owner's
                            // nonConsumableProducts marks the purchase for acknowledgement instead
                            // of consumption.
                            Iterator iterator = purchase.getProducts().iterator();
                            boolean hasNonConsumable = false;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    // The scan has ended. An unacknowledged purchase holding a
                                    // non-consumable id goes to acknowledgement; every other case
                                    // breaks out to the consume step.
                                    if (hasNonConsumable && !purchase.isAcknowledged()) {
                                        app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("ack$now%led&ge 'pur(cha)se."));
                                        BillingClient billingClient = owner.billingClient;
                                        // With no billing client, error 6 goes to the owner and
                                        // the loop moves on to the next purchase.
                                        if (billingClient == null) {
                                            app.core.Logger.error(logTag, app.text.AppUtils.stripNoiseChars("bil$lin%g c&lie'nt (is )nul*l b+efo,re -ack.now/led0ge 1pur2cha3se."));
                                            owner.notifyError(6, app.text.AppUtils.stripNoiseChars("bil$lin%g c&lie'nt (is )nul*l b+efo,re -ack.now/led0ge 1pur2cha3se."));
                                            continue purchaseLoop;
                                        }
                                        if (billingClient.isReady()) {
                                            owner.acknowledgePurchase(purchase);
                                            continue purchaseLoop;
                                        }
                                        // When the client is not ready and no connect is running,
                                        // it reconnects and ConnectFailAcknowledgeCallback
                                        // acknowledges later. If a connect is already in progress,
                                        // nothing happens for this purchase in this update.
                                        if (!owner.isConnecting) {
                                            app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("rec$onn%ect& bi'lli(ng )cli*ent+ be,for-e a.ckn/owl0edg1e."));
                                            PayAnalytics.instance.trackReconnect(owner.userId, owner.gamePayMid);
                                            owner.connectBillingClient(new ConnectFailAcknowledgeCallback(owner, purchase));
                                        }
                                        continue purchaseLoop;
                                    }
                                    break;
                                }
                                String product = (String) iterator.next();
                                // Traces: [n] with n non-consumable sets the flag and, if
                                // unacknowledged, is acknowledged; [c] is consumed; [c, n] ends
                                // with the flag set and is acknowledged; [n, c] logs the mixture
                                // error and is then consumed.
                                if (owner.nonConsumableProducts.contains(product)) {
                                    hasNonConsumable = true;
                                    continue;
                                }
                                if (hasNonConsumable) {
                                    app.core.Logger.error(logTag, "Purchase cannot contain a mixture of consumable and non-consumable items: " + purchase.getProducts());
                                    break;
                                }
                            }
                            // Reached by breaking out of the scan. This covers purchases with no
                            // non-consumable id, acknowledged ones that hold a non-consumable id,
                            // and mixed lists stopped above.
                            app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("con$sum%e p&urc'has(e."));
                            BillingClient billingClient = owner.billingClient;
                            if (billingClient == null) {
                                app.core.Logger.error(logTag, app.text.AppUtils.stripNoiseChars("bil$lin%g c&lie'nt (is )nul*l b+efo,re -con.sum/e p0urc1has2e."));
                                owner.notifyError(6, app.text.AppUtils.stripNoiseChars("bil$lin%g c&lie'nt (is )nul*l b+efo,re -con.sum/e p0urc1has2e."));
                                continue;
                            }
                            // A ready client consumes at once.
                            if (billingClient.isReady()) {
                                owner.consumePurchase(purchase);
                                continue;
                            }
                            // Same reconnect rule as for acknowledgement, with
                            // ConnectFailConsumeCallback consuming once the client connects.
                            if (!owner.isConnecting) {
                                app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("rec$onn%ect& bi'lli(ng )cli*ent+ be,for-e c.ons/ume0."));
                                PayAnalytics.instance.trackReconnect(owner.userId, owner.gamePayMid);
                                owner.connectBillingClient(new ConnectFailConsumeCallback(owner, purchase));
                            }
                            continue;
                        }
                        // A pending purchase is neither consumed nor acknowledged. The pay
                        // processor and its listener are told, then an analytics event is logged.
                        if (purchase.getPurchaseState() == 2) {
                            app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("pur$cha%se &sta'te (is )pen*din+g"));
                            OrderGooglePlayResponse currentAccount = owner.account;
                            String pendingOrderId = currentAccount != null ? currentAccount.getOrderId() : null;
                            PurchaseCallback payCallback = owner.purchaseListener;
                            if (payCallback != null) {
                                String emptyMessage = app.text.AppUtils.stripNoiseChars("");
                                // The cast reaches the PayProcessor behind the callback, which
                                // reports the order as kind 4 with PayError 5 and sets the
                                // processor's status to -1.
                                PayProcessor processor = ((PayProcessor.ProcessorCallback) payCallback).processor;
                                PayReporter.report(processor.activity, processor.order, pendingOrderId, 4, new PayError(5, emptyMessage), PayReporter.Extra.build(processor.payType), processor.payType);
                                processor.status = -1;
                                PayCallback payListener = processor.listener;
                                if (payListener != null) {
                                    PayOrder payOrder = processor.order;
                                    if (payOrder != null) {
                                        // The listener hears onPayPending only when both the
                                        // listener and the processor's order exist, and receives
                                        // the processor order's id, not the account's order id.
                                        payListener.onPayPending(payOrder.getOrderId(), emptyMessage);
                                    }
                                }
                            }
                            String pendingUserId = owner.userId;
                            String pendingMid = owner.gamePayMid;
                            AnalyticsReporter pendingReporter = AnalyticsReporter.getInstance();
                            Application pendingApplication = PaySdk.getApplication();
                            String pendingEvent = app.text.AppUtils.stripNoiseChars("bil$lin%g_p&urc'has(e_p)end*ing");
                            if (pendingUserId == null) {
                                pendingUserId = app.text.AppUtils.stripNoiseChars("");
                            }
                            // Four entries: the mid key and value, then the channel key and value.
                            // A null mid is replaced like the user id.
                            Object[] pendingParams = new Object[4];
                            pendingParams[0] = app.text.AppUtils.stripNoiseChars("gam$e_p%ay_&mid");
                            if (pendingMid == null) {
                                pendingMid = app.text.AppUtils.stripNoiseChars("");
                            }
                            pendingParams[1] = pendingMid;
                            pendingParams[2] = app.text.AppUtils.stripNoiseChars("pay$_ch%ann&el");
                            pendingParams[3] = app.text.AppUtils.stripNoiseChars("goo$gle%_pl&ay");
                            pendingReporter.trackEvent(pendingApplication, pendingEvent, pendingUserId, pendingParams);
                            continue;
                        }
                        // Any other purchase state is logged and reported as error 4, with no
                        // consume or acknowledge.
                        app.core.Logger.debug(logTag, "purchase state is " + purchase.getPurchaseState());
                        owner.notifyError(4, "purchase state is " + purchase.getPurchaseState());
                    }
                } else {
                    // An OK result with a null purchase list is reported to the owner as error 4.
                    app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("Nul$l P%urc&has'e L(ist) Re*tur+ned, fr-om .OK /res0pon1se!"));
                    owner.notifyError(4, app.text.AppUtils.stripNoiseChars("Nul$l P%urc&has'e L(ist) Re*tur+ned, fr-om .OK /res0pon1se!"));
                }
                break;
            }
            // On user cancel, the pay processor gets onCancel with the current order id. Then the
            // server is told in two steps: this checksum request, and CancelChecksumCallback's
            // notify request carrying the returned checksum.
            case 1: {
                app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("onP$urc%has&esU'pda(ted): U*ser+ ca,nce-led. th/e p0urc1has2e."));
                PurchaseCallback payCallback = owner.purchaseListener;
                if (payCallback != null) {
                    OrderGooglePlayResponse currentAccount = owner.account;
                    String cancelledOrderId = currentAccount != null ? currentAccount.getOrderId() : null;
                    ((PayProcessor.ProcessorCallback) payCallback).onCancel(cancelledOrderId);
                }
                String testCancelHost = ApiRequest.testCancelHost;
                // Both cancel hosts must be non-empty; test mode then picks which one is used.
                if (testCancelHost.length() > 0) {
                    String cancelHost = ApiRequest.cancelHost;
                    if (cancelHost.length() > 0) {
                        Application cancelApplication = PaySdk.getApplication();
                        String orderId = null;
                        OrderGooglePlayResponse currentAccount = owner.account;
                        if (currentAccount != null) {
                            orderId = currentAccount.getOrderId();
                        }
                        String reason = app.text.AppUtils.stripNoiseChars("use$r_c%anc&el");
                        CancelChecksumCallback checksumCallback = new CancelChecksumCallback(owner);
                        RequestParams params = new RequestParams<>();
                        if (PaymentManager.instance.testMode) {
                            params.host = testCancelHost;
                        } else {
                            params.host = cancelHost;
                        }
                        params.callback = checksumCallback;
                        // Only the order id and the reason are sent here; mid, user id and
                        // checksum go in the follow-up request.
                        TreeMap treeMap = new TreeMap();
                        String debugInfo = BuilderUtils.appendAndBuild("bui$lde%rOr&der'Par(am ) re*aso+n =, ", new StringBuilder(), reason, " or$der%Id &= ", orderId);
                        app.core.Logger.debug(CancelPayCheckRequest.logTag, debugInfo);
                        treeMap.put(app.text.AppUtils.stripNoiseChars("ord$er_%id"), orderId);
                        treeMap.put(app.text.AppUtils.stripNoiseChars("rea$son"), reason);
                        params.paramMap = treeMap;
                        // The path passed here is the stripNoiseChars result for an empty input,
                        // while the follow-up request uses ApiRequest.cancelPath.
                        new CancelPayCheckRequest(cancelApplication, params, app.text.AppUtils.stripNoiseChars("")).execute();
                    }
                }
                break;
            }
            // Developer error: logs a long diagnostic and reports error 4 with the code and debug
            // message.
            case 5:
                app.core.Logger.error(logTag, app.text.AppUtils.stripNoiseChars("onP$urc%has&esU'pda(ted): D*eve+lop,er -err.or /mea0ns 1tha2t G3oog4le 5Pla6y d7oes8 no9t r:eco;gni<ze =the> co?nfi@gurAatiBon.C IfD yoEu aFre GjusHt gIettJingK stLartMed,N maOke PsurQe yRou ShavTe cUonfViguWredX thYe aZppl[ica\\tio]n c^orr_ect`ly ain bthec Godoglee Pflayg Cohnsoile.j Thke SlKU mpronducot IpD mqustr mastcht anud tvhe wAPKx yoyu azre {usi|ng }mus~t b e s!ign\"ed #wit$h r%ele&ase' ke(ys."));
                owner.notifyError(4, RequestHelper.concatFour("BillingResult code: ", result.getResponseCode(), " msg: ", result.getDebugMessage()));
                break;
            // Already owned: error 4 is reported first, then refreshPurchase runs for the
            // account's sku type, or for a fixed fallback type when there is no account or sku
            // type.
            case 7: {
                app.core.Logger.debug(logTag, app.text.AppUtils.stripNoiseChars("onP$urc%has&esU'pda(ted): T*he +use,r a-lre.ady/ ow0ns 1thi2s i3tem4."));
                owner.notifyError(4, RequestHelper.concatFour("BillingResult code: ", result.getResponseCode(), " msg: ", result.getDebugMessage()));
                OrderGooglePlayResponse currentAccount = owner.account;
                String skuType;
                if (currentAccount == null || (skuType = currentAccount.getSkuType()) == null) {
                    skuType = app.text.AppUtils.stripNoiseChars("ina$pp");
                }
                owner.refreshPurchase(skuType, app.text.AppUtils.stripNoiseChars(""));
                break;
            }
            // Any other code, for example 2 or 6, is logged and reported as error 4 with the code
            // and message.
            default:
                app.core.Logger.debug(logTag, "BillingResult code: " + responseCode + " msg: " + result.getDebugMessage());
                owner.notifyError(4, RequestHelper.concatFour("BillingResult code: ", result.getResponseCode(), " msg: ", result.getDebugMessage()));
                break;
        }
        synchronized (owner.listeners) {
            for (BillingEventListener listener : owner.listeners) {
                listener.getClass();
            }
        }
    }
}
