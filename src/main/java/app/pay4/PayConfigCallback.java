/*
 * Handles the server's pay-configuration response for an order and decides whether to report an
 * error, start payment, or first open a KYC screen. On success it checks the response and confirms
 * that a local provider exists for the default pay type. It then caches the response through
 * PayFlow.saveResult and copies per-item pay types and pMidGroups into the order. Next steps run
 * through the flow's callback, cast to PayLaunchParams, whose manager, activity and request code
 * drive payment. On failure it hides the loader, reports the error and passes the message to
 * PayFlow.notifyError.
 */
package app.pay4;

import pay.channel.PayProvider;
import app.kyc.ui.KycActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PayTypeKey;
import com.base.paysdk.pay.util.JsonUtil;
import com.base.paysdk.pay.util.PayReporter;

import app.analytics5.AnalyticsReporter;
import app.core.ConfigHolder;
import app.core.FileCache;
import app.core.Logger;
import app.model3.PayConfigResponse;
import app.network3.ResultCallback;
import app.paysdk.PayAction;
import app.paysdk.PayLaunchParams;
import app.paysdk.PaySdk;
import app.paysdk.PaymentManager;
import app.runtime.HostActivity;

import loading.LoadingIndicator;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Result callback for one config request; all three fields are set once in the constructor and
 * read in both outcomes.
 */
public final class PayConfigCallback implements ResultCallback<PayConfigResponse> {
    public final PayFlow flow;
    public final Activity activity;
    public final LoadingIndicator loader;

    /**
     * The host activity is stored as a plain Activity and used only for analytics and failure
     * reporting, not for launching payment.
     */
    public PayConfigCallback(PayFlow flow, LoadingIndicator loader, HostActivity activity) {
        this.flow = flow;
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayConfigResponse result) {
        // Hidden first so every later early return leaves the loader closed.
        loader.hide();
        PayFlow flow = this.flow;
        PayOrder order = flow.order;
        // Serialized before validation so the analytics event below records whatever the server
        // sent, even a rejected response.
        String json = JsonUtil.toJson(result);
        Logger.LogTag reportTag = PayReporter.LOG;
        // The event is sent only when both an order and an activity exist; after the uid argument
        // the remaining arguments alternate between key and value.
        if (order != null && activity != null) {
            AnalyticsReporter.getInstance().trackEvent(activity, app.text.AppUtils.stripNoiseChars("get$_pa%y_c&onf'ig_(suc"), order.getUid(), app.text.AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(), app.text.AppUtils.stripNoiseChars("m_o$rde%r_i&d"), order.getOrderId(), app.text.AppUtils.stripNoiseChars("uid"), order.getUid(), app.text.AppUtils.stripNoiseChars("amo$unt"), order.getPayAmount(), app.text.AppUtils.stripNoiseChars("uni$t"), order.getUnit(), app.text.AppUtils.stripNoiseChars("pho$ne"), order.getPhoneNumber(), app.text.AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(), app.text.AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(), app.text.AppUtils.stripNoiseChars("ord$er_%nam&e"), order.getOrderName(), app.text.AppUtils.stripNoiseChars("che$cks%um"), order.getChecksum(), app.text.AppUtils.stripNoiseChars("res$ult"), json, app.text.AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), app.text.AppUtils.stripNoiseChars("pay$_sd%k"));
        }
        // Status is null-checked before the comparison to avoid unboxing a null Integer; any
        // status other than exactly 1, or an empty uiType, default pay type or default pMidGroup,
        // rejects the whole response.
        if (result == null || result.getStatus() == null || result.getStatus() != 1 || TextUtils.isEmpty(result.getUiType()) || TextUtils.isEmpty(result.getDefaultSdkPayType()) || TextUtils.isEmpty(result.getDefaultPMidGroup())) {
            com.base.paysdk.pay.util.PayReporter.reportPayConfigFail(activity, order, app.text.AppUtils.stripNoiseChars("pay$ co%nfi&g i's i(nva)lid*."));
            flow.notifyError(app.text.AppUtils.stripNoiseChars("pay$ co%nfi&g i's i(nva)lid*."));
            return;
        }
        // A well-formed response is still rejected when no adapter from PaySdk registers a
        // provider under the default sdk pay type.
        if (!PayFlow.hasChannel(result.getDefaultSdkPayType())) {
            com.base.paysdk.pay.util.PayReporter.reportPayConfigFail(activity, order, app.text.AppUtils.stripNoiseChars("pay$ co%nfi&g i's i(nva)lid*."));
            flow.notifyError(app.text.AppUtils.stripNoiseChars("pay$ co%nfi&g i's i(nva)lid*."));
            return;
        }
        // Caching happens only after both checks, so a rejected response never replaces the cached
        // copy for this merchant, country and channel.
        PayFlow.saveResult(order, result);
        if (result.getDefaultSdkPayType() != null && result.getConfigList() != null) {
            List<PayMethod2> payItems = result.getConfigList();
            if (payItems != null && payItems.size() > 0) {
                // For each item, the provider named by sdkPayType must exist and support the
                // option derived from the item's numeric type. Example: type 2, code "X" and a
                // provider that supports that option store the item's sdkPayType under (option,
                // "X"). Wallet options instead pause the provider and store no mapping.
                for (PayMethod2 item : payItems) {
                    PayOption opt = PayFlow.channelFromType(item.type);
                    String key = item.sdkPayType;
                    PayProvider channel = PayFlow.findChannel(key);
                    if (channel != null && channel.supports(opt)) {
                        if (opt != PayOption.WALLETS) {
                            order.putExtPayType(new PayTypeKey(opt, item.code), key);
                        } else {
                            channel.pause();
                        }
                    }
                }
            }
        }
        if (result.getDefaultPMidGroup() != null && result.getConfigList() != null) {
            List<PayMethod2> payItems = result.getConfigList();
            if (payItems != null && payItems.size() > 0) {
                // Unlike the loop above, this records a pMidGroup for every item, whether or not a
                // provider exists; an item with an empty code is keyed under the code "all".
                for (PayMethod2 item : payItems) {
                    PayOption opt = PayFlow.channelFromType(item.type);
                    if (TextUtils.isEmpty(item.code)) {
                        order.putExtPMidGroup(new PayTypeKey(opt, app.text.AppUtils.stripNoiseChars("all")), item.pMidGroup);
                    } else {
                        order.putExtPMidGroup(new PayTypeKey(opt, item.code), item.pMidGroup);
                    }
                }
            }
        }
        PayFlow.OrderCallback callback = flow.callback;
        if (callback != null) {
            // The cast holds because the PayFlow constructor accepts only PayLaunchParams for its
            // callback.
            PayLaunchParams params = (PayLaunchParams) callback;
            // The referenced activity is used only to detect that it has been released; the launch
            // below uses params.activity.
            Activity act = params.activityRef.get();
            PaymentManager manager = params.manager;
            if (act == null) {
                manager.showError(app.text.AppUtils.stripNoiseChars("act$ is% nu&ll"));
                return;
            }
            String defaultSdkPayType = result.getDefaultSdkPayType();
            PayOrder order1 = params.order;
            Activity activity1 = params.activity;
            // A null default pay type or pMidGroup here reports a failure and shows an error
            // instead of launching anything.
            if (defaultSdkPayType == null || result.getDefaultPMidGroup() == null) {
                com.base.paysdk.pay.util.PayReporter.reportPayConfigFail(activity1, order1, app.text.AppUtils.stripNoiseChars("Log$ic %err&or,' pa(y c)onf*ig +is ,not- co.rre/ct!"));
                manager.showError(app.text.AppUtils.stripNoiseChars("Net$Wor%k E&rro'r"));
                return;
            }
            // KYC applies only when extObj exists and its kycFlag is exactly 1; otherwise payment
            // starts directly below.
            if (result.getExtObj() != null && result.getExtObj().getKycFlag() == 1) {
                Logger.debug(PaymentManager.LOG, app.text.AppUtils.stripNoiseChars("KYC$ is% op&en"));
                int requestCode = params.requestCode;
                // Payment starts at once when the order already has a user name and an email that
                // matches Android's Patterns.EMAIL_ADDRESS.
                if (!TextUtils.isEmpty(order1.getUserName()) && !TextUtils.isEmpty(order1.getEmail()) && Patterns.EMAIL_ADDRESS.matcher(order1.getEmail()).matches()) {
                    manager.startPayment(result, activity1, order1, requestCode);
                    return;
                }
                // Fall back to the KYC details stored earlier for this order
                String userName = FileCache.from(PaySdk.getApplication()).get(PaymentManager.makeKey(order1, app.text.AppUtils.stripNoiseChars("kyc$_na%me_&key")));
                String email = FileCache.from(PaySdk.getApplication()).get(PaymentManager.makeKey(order1, app.text.AppUtils.stripNoiseChars("kyc$_em%ail&_ke'y")));
                // Both stored values must be present and the email must be valid; only then are
                // they copied into the order.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    order1.setUserName(userName);
                    order1.setEmail(email);
                    manager.startPayment(result, activity1, order1, requestCode);
                    return;
                }
                String payChannel = result.getDefaultSdkPayType();
                SoftReference<Activity> actRW = new SoftReference<>(activity1);
                // Payment state goes into the ConfigHolder singleton because the KYC Intent
                // carries no extras; the activity is wrapped in a SoftReference, which the runtime
                // may clear under memory pressure.
                ConfigHolder.INSTANCE.service = new PayAction(manager, actRW, order1, payChannel, result, requestCode);
                Logger.debug(PaymentManager.LOG, app.text.AppUtils.stripNoiseChars("lau$nch% ky&c a'cti(vit)y"));
                Context context = PaySdk.getApplication().getApplicationContext();
                Logger.LogTag launchReportTag = PayReporter.LOG;
                // The launch event is tracked only when the application context is non-null.
                if (context != null) {
                    String phoneNumber = order1.getPhoneNumber();
                    // A missing phone number is replaced before it is passed to analytics.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        phoneNumber = app.text.AppUtils.stripNoiseChars("");
                    }
                    AnalyticsReporter.getInstance().trackEvent(context, app.text.AppUtils.stripNoiseChars("kyc$_la%unc&h"), order1.getUid(), app.text.AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order1.getMid(), app.text.AppUtils.stripNoiseChars("m_o$rde%r_i&d"), order1.getOrderId(), app.text.AppUtils.stripNoiseChars("uid"), order1.getUid(), app.text.AppUtils.stripNoiseChars("amo$unt"), order1.getPayAmount(), app.text.AppUtils.stripNoiseChars("uni$t"), order1.getUnit(), app.text.AppUtils.stripNoiseChars("pho$ne"), phoneNumber, app.text.AppUtils.stripNoiseChars("cal$lba%ck_&url"), order1.getCallbackUrl(), app.text.AppUtils.stripNoiseChars("pay$_ch%ann&el"), payChannel, app.text.AppUtils.stripNoiseChars("cha$nne%l_i&d"), order1.getChannelId(), app.text.AppUtils.stripNoiseChars("ord$er_%nam&e"), order1.getOrderName(), app.text.AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), app.text.AppUtils.stripNoiseChars("pay$_sd%k"));
                }
                Logger.LogTag kycTag = KycActivity.LOG;
                Intent intent = new Intent(activity1, KycActivity.class);
                // The method returns right after starting the KYC screen, so no payment starts
                // from this branch.
                activity1.startActivity(intent);
                return;
            }
            Logger.debug(PaymentManager.LOG, app.text.AppUtils.stripNoiseChars("KYC$ is% cl&ose"));
            // KYC is off, so payment starts with the request code from the launch parameters.
            manager.startPayment(result, activity1, order1, params.requestCode);
        }
    }

    @Override
    public void onFailure(Exception ex) {
        loader.hide();
        PayFlow flow = this.flow;
        // A null exception falls back to a fixed network-error message; a non-null exception
        // passes its own message, which may itself be null.
        String msg = ex != null ? ex.getMessage() : app.text.AppUtils.stripNoiseChars("net$wor%k e&rro'r");
        PayOrder order = flow.order;
        // The failure report adds the exception message to a fixed prefix; the user-facing path
        // receives only the message.
        com.base.paysdk.pay.util.PayReporter.reportPayConfigFail(activity, order, "get$ co%nfi&g f'rom( se)rve*r f+ail,. " + msg);
        flow.notifyError(msg);
    }
}
