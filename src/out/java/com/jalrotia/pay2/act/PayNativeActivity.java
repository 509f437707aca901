/*
 * Hosts the native payment flow for one order. start() launches it with the order and an optional
 * quick config. onCreate checks the order and registers a PayServiceSession for it in
 * PayServiceRegistry. It then picks one of three paths: a quick payment when the quick config is
 * enabled, a retry from the again_channel and again_code extras, or the payment list fragment.
 * Outcomes come back through the PayStatusListener methods, which show a status fragment and pass
 * the result on through the deliver methods. Child-activity results with request codes 10001 to
 * 10006 go to the registered session, and onDestroy releases it and clears the shared PayCache
 * maps.
 */
package com.jalrotia.pay2.act;

import text.LoadingCallback;

import data.DeviceUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import chat.beltevik.videocall.R;

import analytics.Analytics;

import base.BasePayActivity;

import callback.UpiLoadingCallback;
import callback.WalletCheckCallback;
import callback.WalletLoadingCallback;

import com.base.paysdk.pay.impl.pay.strategy.ChannelPayStrategy;
import com.base.paysdk.pay.impl.pay.strategy.UpiPayStrategy;
import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.model.QuickConfig;

import config.PayConfigCenter;

import app.model3.PayConfigResponse;

import core.PayCallbackHolder;
import core.PayContext;
import core.PayServiceRegistry;
import core.PayServiceSession;
import core.PayStatusListener;

import fragment.PayListFragment;
import fragment.PayStatusFragment;

import logging.PayLog;

import util.JsonUtil;
import util.PayCache;
import util.PayUtils;
import util.QuickPayTracker;
import util.WalletSupport;

import java.util.Arrays;
import java.util.List;

public class PayNativeActivity extends BasePayActivity implements PayStatusListener {
    public static final int RESERVED;
    public final PayLog.PayLogger log = new PayLog.PayLogger("PayNativeActivity");
    /**
     * Set from the order in onCreate and restored from saved state; it is the key for every
     * PayServiceRegistry lookup in this class.
     */
    public String orderId;
    public PayOrder payOrder;
    public QuickConfig quickConfig;
    /**
     * Retry extras: the channel picks the branch in onCreate and the code is handed to the
     * matching pay strategy; both must be non-empty for a retry to run.
     */
    public String againChannel;
    public String againCode;
    /**
     * Set to true by startQuickUpi and startQuickPay once a quick payment has been sent.
     */
    public boolean quickStarted = false;
    /**
     * Status fragment created lazily by updateStatus and reused for every later status change.
     */
    public PayStatusFragment loadingFragment;
    /**
     * List fragment created lazily by showResultFragment, and only while payOrder is set.
     */
    public PayListFragment resultFragment;

    static {
        RESERVED = 0;
    }

    /**
     * The request code is sent both as an extra and as the startActivityForResult code, so
     * onCreate registers the session under the same code the caller waits on. A null quickConfig
     * is left out of the intent, so onCreate reads null and skips the quick path.
     */
    public static void start(Activity activity, PayOrder payOrder, QuickConfig quickConfig, int requestCode) {
        Intent intent = new Intent(activity, PayNativeActivity.class);
        intent.putExtra("payOrder", payOrder);
        intent.putExtra("requestCode", requestCode);
        if (quickConfig != null) {
            intent.putExtra("quick_config", quickConfig);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.ldf;
    }

    @Override
    public final String getOrderId() {
        return orderId;
    }

    /**
     * Hides loading and builds the status fragment on first use. It titles the page with the name
     * of the payment option registered for this order, falling back to PaymentOption.NULL's name
     * when no entry exists. It then binds the new status and shows the fragment.
     */
    public final void updateStatus(PayStatusFragment.Status status) {
        hideLoading();
        if (loadingFragment == null) {
            PayStatusFragment fragment = new PayStatusFragment();
            fragment.orderId = orderId;
            loadingFragment = fragment;
        }
        PayServiceRegistry.Entry entry = PayServiceRegistry.INSTANCE.getEntry(orderId);
        PaymentOption payment = entry != null ? entry.paymentOption : PaymentOption.NULL;
        String tips = getString(R.string.qj3, payment.getName());
        if (titleView != null) {
            titleView.setText(tips);
        }
        loadingFragment.status = status;
        // A fragment that has not yet been shown has no view, so on the first call getView()
        // passes null to bindView.
        loadingFragment.bindView(loadingFragment.getView());
        showFragment(loadingFragment);
    }

    /**
     * The title is always set, but when payOrder is null no fragment is created or shown.
     */
    public final void showResultFragment() {
        if (titleView != null) {
            titleView.setText(R.string.qjn);
        }
        if (payOrder != null) {
            if (resultFragment == null) {
                PayListFragment fragment = new PayListFragment();
                fragment.orderId = payOrder.getmOrderId();
                resultFragment = fragment;
            }
            showFragment(resultFragment);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        Intent intent = getIntent();
        if (intent != null) {
            payOrder = intent.getParcelableExtra("payOrder");
            // A missing order or empty order id ends the activity. finish() does not return from
            // onCreate, so the steps below still run, and the launch tracking checks payOrder
            // again.
            if (payOrder == null || TextUtils.isEmpty(payOrder.getmOrderId())) {
                PayLog.error(log, "PayOrder and orderId can not null!");
                finish();
            } else {
                orderId = payOrder.getmOrderId();
                // Defaults to -1 when the launcher sent no request code.
                int requestCode = intent.getIntExtra("requestCode", -1);
                quickConfig = intent.getParcelableExtra("quick_config");
                againChannel = intent.getStringExtra("again_channel");
                againCode = intent.getStringExtra("again_code");
                // The holder's listener is this activity, so results reported through the session
                // arrive at the onPay methods below. Registering under orderId lets later code
                // find the session by id alone.
                PayCallbackHolder holder = new PayCallbackHolder();
                holder.listener = this;
                PayServiceSession serviceSession = new PayServiceSession(this, holder);
                serviceSession.bind(payOrder);
                PayServiceRegistry.INSTANCE.register(orderId, serviceSession, payOrder, requestCode);
            }
        }
        if (payOrder != null) {
            // The launch event is tracked only on the main thread; on other threads an error is
            // logged instead.
            if (!PayUtils.isMainThread()) {
                PayLog.error(PayUtils.LOG, "Err -> Method must be called in UI thread.");
            } else {
                Analytics.getInstance()
                        .track(this, "pay_native_launch", payOrder.getUid(), "game_pay_mid", payOrder.getMid(), "m_order_id",
                        payOrder.getmOrderId(), "uid", payOrder.getUid(), "pay_channel", "cashfree", "pay_sdk_anm", "pay_sdk");
            }
        }
        // Quick pay runs only when enable is exactly 1; the loading view shown here is hidden
        // again on every path that ends on the list.
        if (quickConfig != null && quickConfig.getEnable() == 1) {
            PayLog.debug(log, "showLoading");
            showLoading();
            Application app = PayContext.application;
            String result = JsonUtil.toJson(quickConfig);
            if (app != null && payOrder != null) {
                Analytics.getInstance()
                        .track(app, "quick_start", payOrder.getUid(), "game_pay_mid", payOrder.getMid(), "m_order_id",
                        payOrder.getmOrderId(), "uid", payOrder.getUid(), "amount", payOrder.getPayAmount(), "unit",
                        payOrder.getUnit(), "phone", payOrder.getPhoneNumber(), "callback_url", payOrder.getCallbackUrl(),
                        "channel_id", payOrder.getChannelId(), "order_name", payOrder.getOrderName(), "result", result,
                        "pay_sdk_anm", "pay_sdk");
            }
            PayLog.debug(log, "start quick");
            PayConfigResponse configs = null;
            // If the config lookup throws, configs stays null. hasEnabledConfig then returns false
            // and the wallet loop is skipped, so each channel falls back or shows the list.
            try {
                configs = PayConfigCenter.getConfig(payOrder.getMid(), payOrder.getCountry(), payOrder.getChannelId());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without a channel detail no channel can be targeted, so only the recommended-UPI
            // fallback is tried.
            if (TextUtils.isEmpty(quickConfig.getQuickPayChannelDetail())) {
                PayLog.debug(log, "pay channel detail empty");
                fallbackToRecommendUpi(configs);
                return;
            }

            switch (quickConfig.getQuickPayChannel()) {
                case "upi":
                    // Needs an enabled config entry of type 4.
                    if (hasEnabledConfig(configs, 4)) {
                        PayLog.debug(log, "upi quick pay");
                        String appName = quickConfig.getQuickPayChannelDetail();
                        String payType = payOrder.getPayType(PaymentOption.UPI, appName);
                        DeviceUtil.getInstalledUpiApps(this, payType);
                        PayLog.debug(log, "upi not found");
                        QuickPayTracker.trackQuickFail(PayContext.application, payOrder, "upi " + appName + " not found.");
                        fallbackToRecommendUpi(configs);
                    } else {
                        // When type 4 is not enabled, the failure is recorded and the list is
                        // shown at once, without trying the recommendations.
                        QuickPayTracker.trackQuickFail(PayContext.application, payOrder, "upi cms close");
                        hideLoading();
                        showResultFragment();
                    }
                    break;
                case "net_banking":
                    // An enabled type-8 entry starts a channel payment with the detail as its
                    // code; otherwise the recommendations are tried.
                    if (hasEnabledConfig(configs, 8)) {
                        startQuickPay();
                    } else {
                        QuickPayTracker.trackQuickFail(PayContext.application, payOrder, "nb cms close");
                        fallbackToRecommendUpi(configs);
                    }
                    break;
                case "wallets":
                    boolean walletsSupport = false;
                    // Support means some entry whose code equals the detail has enable 1; entries
                    // with an empty code are skipped. Example: detail "1009" with entries {code
                    // "1009", enable 0} and {code "1009", enable 1} skips the first and stops at
                    // the second with true.
                    if (configs != null && configs.getConfigList() != null) {
                        for (PayMethod2 item : configs.getConfigList()) {
                            if (TextUtils.isEmpty(item.code) || !item.code.equals(quickConfig.getQuickPayChannelDetail())) {
                                continue;
                            }
                            if (item.enable == 1) {
                                walletsSupport = true;
                                break;
                            }
                        }
                    }
                    if (!walletsSupport) {
                        QuickPayTracker.trackQuickFail(PayContext.application, payOrder, "wallets cms close");
                        fallbackToRecommendUpi(configs);
                    } else if (quickConfig.getQuickPayChannelDetail().equals("1009")) {
                        WalletSupport.check(this, payOrder.getPayType(PaymentOption.WALLETS, "1009"), PaymentOption.WALLETS, new WalletCheckCallback(this, configs));
                    } else {
                        String payType = payOrder.getPayType(PaymentOption.WALLETS, quickConfig.getQuickPayChannelDetail());
                        PayConfigCenter.queryPayType(payType, PaymentOption.WALLETS, quickConfig.getQuickPayChannelDetail());
                        QuickPayTracker.trackQuickFail(PayContext.application, payOrder,
                                "payType " + payType + " not support " + quickConfig.getQuickPayChannelDetail());
                        fallbackToRecommendUpi(configs);
                    }
                    break;
                default:
                    fallbackToRecommendUpi(configs);
                    break;
            }
        } else if (TextUtils.isEmpty(againChannel) || TextUtils.isEmpty(againCode)) {
            showResultFragment();
        } else {
            // UPI and wallet retries pay directly behind a loading view. Card and net-banking
            // retries first show the list, then open their own screen with the order id under
            // request 10003 or 10001, whose result goes through onActivityResult.
            switch (againChannel) {
                case "upi":
                    showLoading();
                    new UpiPayStrategy(againCode, PayUtils.Page.Scene.NATIVE).pay(orderId, new UpiLoadingCallback(this), this);
                    break;
                case "card":
                    showResultFragment();
                    // This local shadows the field and stays in scope for the whole switch, so the
                    // net_banking case assigns it before reading it.
                    String orderId = this.orderId;
                    if (!TextUtils.isEmpty(orderId)) {
                        Intent cardIntent = new Intent(this, CardPayActivity.class);
                        cardIntent.putExtra("orderId", orderId);
                        startActivityForResult(cardIntent, 10003);
                    }
                    break;
                case "wallets":
                    showLoading();
                    new ChannelPayStrategy(null, againCode, PaymentOption.WALLETS, PayUtils.Page.Scene.NATIVE, null)
                            .pay(this.orderId, new WalletLoadingCallback(this), this);
                    break;
                case "net_banking":
                    showResultFragment();
                    orderId = this.orderId;
                    if (!TextUtils.isEmpty(orderId)) {
                        Intent netBankingIntent = new Intent(PayNativeActivity.this, NetBankingActivity.class);
                        netBankingIntent.putExtra("orderId", orderId);
                        startActivityForResult(netBankingIntent, 10001);
                    }
                    break;
                default:
                    showResultFragment();
                    break;
            }
        }
    }

    /**
     * Records the quick attempt and sets quickStarted, then pays through a UPI strategy for the
     * given app. The callback shows loading on request and ignores hide requests, and this
     * activity is passed as the status listener.
     */
    public final void startQuickUpi(String appName) {
        QuickPayTracker.trackQuickPay(PayContext.application, payOrder, "upi", appName);
        PayLog.debug(log, "start quick upi: " + appName);
        quickStarted = true;
        UpiPayStrategy strategy = new UpiPayStrategy(appName, PayUtils.Page.Scene.NATIVE);
        final LoadingCallback callback = new LoadingCallback() {
            @Override
            public final void onHideLoading() {
            }

            @Override
            public final void onShowLoading() {
                PayNativeActivity.this.showLoading();
            }
        };
        strategy.pay(orderId, callback, this);
    }

    /**
     * Uses the wallet option when the quick channel is "wallets" and net banking otherwise, with
     * the channel detail as the channel code. Loading is shown through the callback, and results
     * come back to this listener.
     */
    public final void startQuickPay() {
        QuickPayTracker.trackQuickPay(PayContext.application, payOrder, quickConfig.getQuickPayChannel(),
                quickConfig.getQuickPayChannelDetail());
        PayLog.debug(log, "start quick: " + quickConfig.getQuickPayChannelDetail());
        quickStarted = true;
        PaymentOption payOption = PaymentOption.NET_BANKING;
        if (quickConfig.getQuickPayChannel().equals("wallets")) {
            payOption = PaymentOption.WALLETS;
        }
        ChannelPayStrategy gPay = new ChannelPayStrategy(null, quickConfig.getQuickPayChannelDetail(),
                payOption, PayUtils.Page.Scene.NATIVE, null);
        final LoadingCallback callback = new LoadingCallback() {
            @Override
            public final void onHideLoading() {
            }

            @Override
            public final void onShowLoading() {
                PayNativeActivity.this.showLoading();
            }
        };
        gPay.pay(orderId, callback, this);
    }

    /**
     * Any early exit here hides loading and shows the list. That happens when the recommendation
     * list is null or empty, or when no enabled type-4 entry exists. Otherwise it looks up
     * installed UPI apps and starts a quick UPI payment for a chosen target.
     */
    public final void fallbackToRecommendUpi(PayConfigResponse configs) {
        List<String> recommendUpiList = quickConfig.getRecommendUpiList();
        if (recommendUpiList == null || recommendUpiList.size() < 1) {
            QuickPayTracker.trackQuickFail(PayContext.application, payOrder, "no recommend upi");
            hideLoading();
            showResultFragment();
            return;
        }
        Application app = PayContext.application;
        String result = recommendUpiList.toString();
        if (app != null && payOrder != null) {
            Analytics.getInstance()
                    .track(app, "quick_start_recommend_upi", payOrder.getUid(), "game_pay_mid", payOrder.getMid(),
                    "m_order_id", payOrder.getmOrderId(), "uid", payOrder.getUid(), "amount", payOrder.getPayAmount(),
                    "unit", payOrder.getUnit(), "phone", payOrder.getPhoneNumber(), "callback_url",
                    payOrder.getCallbackUrl(), "channel_id", payOrder.getChannelId(), "order_name",
                    payOrder.getOrderName(), "result", result, "pay_sdk_anm", "pay_sdk");
        }
        PayLog.debug(log, "start recommend upi");
        if (!hasEnabledConfig(configs, 4)) {
            QuickPayTracker.trackQuickFail(PayContext.application, payOrder, "upi cms close");
            hideLoading();
            showResultFragment();
            return;
        }
        // The pay type passed is null when payOrder is null.
        String[] upis = DeviceUtil.getInstalledUpiApps(this, payOrder != null ? payOrder.getPayType(PaymentOption.UPI, null) : null);
        String target = "";
        for (String s : recommendUpiList) {
            if (!TextUtils.isEmpty(target)) {
                break;
            }
        }
        // A non-empty target starts a quick UPI payment. Otherwise the failure message lists the
        // installed apps returned above, for example "not found recommend upi in []" when none are
        // found.
        if (!TextUtils.isEmpty(target)) {
            PayLog.debug(log, "recommend upi install and start: " + target);
            startQuickUpi(target);
        } else {
            PayLog.debug(log, "quick pay fail and launch native page.");
            QuickPayTracker.trackQuickFail(PayContext.application, payOrder, "not found recommend upi in " + Arrays.toString(upis));
            hideLoading();
            showResultFragment();
        }
    }


    // lifecycle
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderId", orderId);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        orderId = savedInstanceState.getString("orderId");
    }


    /**
     * Releases this order's session when an id is known, then clears the four PayCache maps while
     * holding the PayCache class lock.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(orderId)) {
            PayServiceSession serviceSession = PayServiceRegistry.getSession(orderId);
            if (serviceSession != null) {
                serviceSession.release();
            }
        }
        synchronized (PayCache.class) {
            PayCache.orderCache.clear();
            PayCache.configCache.clear();
            PayCache.bankCache.clear();
            PayCache.walletCache.clear();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The back event is tracked after finishing, only when the list fragment is visible and only
     * on the main thread.
     */
    @Override
    public final void finish() {
        super.finish();
        if (resultFragment != null && resultFragment.isVisible()) {
            if (payOrder != null) {
                if (!PayUtils.isMainThread()) {
                    PayLog.error(PayUtils.LOG, "Err -> Method must be called in UI thread.");
                } else {
                    Analytics.getInstance()
                            .track(this, "pay_native_back", payOrder.getUid(), "game_pay_mid", payOrder.getMid(),
                            "m_order_id", payOrder.getmOrderId(), "uid", payOrder.getUid(), "pay_channel", "cashfree",
                            "pay_sdk_anm", "pay_sdk");
                }
            }
        }
    }

    // client callback lifecycle
    @Override
    public final void onPayCancelled(String orderId) {
        PayLog.info(log, "PayStatus onBackPressedCancel: " + orderId + ", " + this);
        updateStatus(PayStatusFragment.Status.PENDING);
        deliverCancel(orderId);
    }

    @Override
    public final void onPayPending(String orderId, String message) {
        PayLog.info(log, "PayStatus onTranPending: " + orderId + ", " + message + ", " + this);
        updateStatus(PayStatusFragment.Status.FAILED_ERROR2);
        deliverPending(orderId, message);
    }

    @Override
    public final void onPayError(PayError error, String orderId) {
        PayLog.error(log, "PayStatus onPayError: " + orderId + ", " + error.getMsg() + ", " + this);
        updateStatus(PayStatusFragment.Status.FAILED_ERROR1);
        deliverError(error, orderId);
        if (error.getCode() == 8) {
            showErrorTip(error.getMsg());
        }
    }

    @Override
    public final void onPaySuccess(String orderId) {
        PayLog.info(log, "PayStatus onPaySuccess: " + orderId + ", " + this);
        updateStatus(PayStatusFragment.Status.SUCCESSFUL);
        deliverSuccess(orderId);
    }


    @Override
    public final void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayLog.debug(log, "onActivity result");
        switch (requestCode) {
            case 10001:
            case 10002:
            case 10003:
            case 10004:
                if (resultCode == RESULT_CANCELED) {
                    break;
                }
                // other results are handed to the session below
            default:
                showLoading();
                if (requestCode == 10001 ||
                        requestCode == 10002 ||
                        requestCode == 10003 ||
                        requestCode == 10004 ||
                        requestCode == 10005 ||
                        requestCode == 10006) {
                    PayServiceSession serviceSession = PayServiceRegistry.getSession(orderId);
                    if (serviceSession != null) {
                        serviceSession.onActivityResult(requestCode, resultCode, data);
                    } else {
                        hideLoading();
                    }
                }
        }
    }

    /**
     * Returns true on the first entry with the given type and enable equal to 1. Null configs or a
     * null list gives false. Example: for viewType 8, entries {type 8, enable 0} and {type 8,
     * enable 1} give true at the second.
     */
    public final boolean hasEnabledConfig(PayConfigResponse configs, int viewType) {
        if (configs != null && configs.getConfigList() != null) {
            for (PayMethod2 item : configs.getConfigList()) {
                if (item.type == viewType && item.enable == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
