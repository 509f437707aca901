/*
 * Handles the server's config reply for one order. On error, or on a reply that fails validation,
 * it reports the failure and shows a toast when a callback is attached. On success it sends
 * analytics, caches the reply under a per-merchant key, registers each config entry's option and
 * PMID group on the order, and then starts the transaction. When the reply requires KYC and the
 * order lacks a valid name and email, it tries values cached by order key. Failing those, it parks
 * a PaymentParams in ServiceHolder.INSTANCE.pendingTask and opens KycActivity.
 */
package pay.config2;

import app.kyc.ui.KycActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.TranOptionInfo;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import app.analytics7.AnalyticsReporter;
import app.net2.ResponseCallback;
import app.pay6.ConfigKeys;
import app.pay6.JsonUtils;
import app.pay6.PayUtils;
import app.payment2.PaymentService;
import app.service4.PaymentParams;
import app.service4.ResultCallbackHolder;
import app.cache.disk.FileCache;
import app.strings.BuilderUtil;
import app.support.Logger;
import app.support.ServiceHolder;
import app.text.StringDecoder;
import dialog.LoadingDialog;
import pay.core.PaySdk;
import pay.core.TranService;

public final class ConfigCallback implements ResponseCallback<ConfigResponse> {

    /**
     * With a null callback, failures are reported without toasts and no transaction is started.
     */
    public final TransactionHolder holder;
    public final LoadingDialog loader;
    public final Activity activity;

    public ConfigCallback(
            final TransactionHolder holder,
            final LoadingDialog loader,
            final Activity activity) {
        super();
        this.holder = holder;
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onError(final Exception e) {

        // Dismissed first in both paths, so the dialog closes even if a later step throws.
        loader.dismiss();

        // A null exception still yields a message for the failure report.
        final String msg = e != null ? e.getMessage() : StringDecoder.decode("net$wor%k e&rro'r");

        final TranOdr odr = holder.transaction;
        final String failMessage = BuilderUtil.concat("get$ co%nfi&g f'rom( se)rve*r f+ail,. ", new StringBuilder(), msg);
        PayUtils.reportConfigFail(activity, odr, failMessage);

        final String err = StringDecoder.decode("net$wor%k e&rro'r.");
        final TransactionHolder.Target2 callback = holder.callback;
        if (callback != null) TranService.showErrorToast(err);
    }

    @Override
    public final void onSuccess(final ConfigResponse result) {

        final ConfigResponse response = (ConfigResponse) result;
        loader.dismiss();

        final TranOdr odr = holder.transaction;
        // Serialized once here and sent as the result field of the analytics event.
        final String json = JsonUtils.toJson(response);
        final Logger.LogTag payTag = PayUtils.LOG_TAG;

        // The event is sent only when both the order and the activity exist. Its arguments
        // alternate key and value.
        if (odr != null && activity != null) {
            AnalyticsReporter.getInstance().sendReport(activity,
                    StringDecoder.decode("get$_pa%y_c&onf'ig_(suc"), odr.getUid(), ConfigKeys.eventKey,
                    odr.getMid(), ConfigKeys.orderIdKey, odr.getmOdrId(),
                    StringDecoder.decode("uid"), odr.getUid(),
                    StringDecoder.decode("amo$unt"), odr.getTranAmt(),
                    StringDecoder.decode("uni$t"), odr.getUnit(),
                    StringDecoder.decode("pho$ne"), odr.getPhoneNumber(),
                    StringDecoder.decode("cal$lba%ck_&url"), odr.getCallbackUrl(),
                    StringDecoder.decode("cha$nne%l_i&d"), odr.getChannelId(),
                    ConfigKeys.orderNameKey, odr.getOdrName(),
                    StringDecoder.decode("che$cks%um"), odr.getChecksum(),
                    StringDecoder.decode("res$ult"), json,
                    ConfigKeys.midKey, ConfigKeys.extraValue);
        }

        final TransactionHolder.Target2 callback = holder.callback;

        // Status must equal 1, and the three fields must be non-empty. The null check comes first
        // because comparing getStatus() to 1 unboxes it and would throw on null.
        if (response == null
                || response.getStatus() == null
                || response.getStatus() != 1
                || TextUtils.isEmpty(response.getUiType())
                || TextUtils.isEmpty(response.getDefaultSdkTranType())
                || TextUtils.isEmpty(response.getDefaultPMidGroup())) {

            PayUtils.reportConfigFail(activity, odr,
                    StringDecoder.decode("con$fig% is& in'val(id."));

            final String err = StringDecoder.decode("con$fig% is& in'val(id.");
            if (callback != null) TranService.showErrorToast(err);
            return;
        }

        final String dfltSdkType = response.getDefaultSdkTranType();
        // The default SDK type must also map to a registered handler. For example, a default type
        // that no adapter's handlers map contains fails here, just like an invalid status.
        if (TextUtils.isEmpty(dfltSdkType) || TransactionHolder.findSdkHandler(dfltSdkType) == null) {
            PayUtils.reportConfigFail(activity, odr,
                    StringDecoder.decode("con$fig% is& in'val(id."));

            final String err = StringDecoder.decode("con$fig% is& in'val(id.");
            if (callback != null) TranService.showErrorToast(err);
            return;
        }

        // The reply is cached only after both checks pass, so a rejected reply never overwrites
        // the last accepted one under this key.
        if (odr != null) {

            final String key = TransactionHolder.buildHistoryKey(odr.getMid(), odr.getCountry(), odr.getChannelId());
            final String val = JsonUtils.toJson(response);
            FileCache.getInstance(PaySdk.application).write(key, val);
        }

        TranOption type;

        // First pass: each entry's viewType becomes a TranOption, and the option and code are
        // mapped to the entry's SDK type. This happens only if that type's handler supports the
        // option.
        if (odr != null && response.getDefaultSdkTranType() != null && response.getConfigList() != null) {
            final List<NativeListData> configList = response.getConfigList();

            if (configList != null && configList.size() > 0)
                for (final NativeListData nativeLD : configList) {
                    type = TransactionHolder.toTranOption(nativeLD.viewType);
                    final String sdkType = nativeLD.sdkTranType;
                    final PaymentService handler = TransactionHolder.findSdkHandler(sdkType);

                    if (handler != null && handler.isOptionSupported(type)) {

                        // MELRIVO entries also need validateOption to accept their code. Every
                        // other supported option is registered without that check.
                        if (type != TranOption.MELRIVO) odr.putExtTranType(new TranOptionInfo(type, nativeLD.code), sdkType);
                        else if (handler.validateOption(type, nativeLD.code))
                            odr.putExtTranType(new TranOptionInfo(type, nativeLD.code), sdkType);
                    }
                }
        }

        // Second pass over the same list records each entry's pMidGroup. Unlike the first pass, it
        // checks no handler, so every entry is recorded.
        if (odr != null && response.getDefaultPMidGroup() != null && response.getConfigList() != null) {
            final List<NativeListData> configList = response.getConfigList();

            if (configList != null && configList.size() > 0)
                for (final NativeListData nativeLD : configList) {
                    type = TransactionHolder.toTranOption(nativeLD.viewType);

                    // An entry with an empty code is stored under one fixed code instead of the
                    // empty one.
                    if (TextUtils.isEmpty(nativeLD.code)) {
                        final String tType = StringDecoder.decode("all");
                        odr.putExtPMidGroup(new TranOptionInfo(type, tType), nativeLD.pMidGroup);
                    } else {
                        final String tType = nativeLD.code;
                        odr.putExtPMidGroup(new TranOptionInfo(type, tType), nativeLD.pMidGroup);
                    }
                }
        }

        if (callback != null) {

            // The holder's constructor only accepts a ResultCallbackHolder, so this cast matches
            // what was stored.
            final ResultCallbackHolder odrActCallback = (ResultCallbackHolder) callback;
            // If the activity reference has been cleared, only a toast is shown and no transaction
            // starts.
            if (odrActCallback.activityRef.get() == null) {
                final String err = StringDecoder.decode("act$ is% nu&ll");
                TranService.showErrorToast(err);
                return;
            }

            // From here on, the order, activity and request code come from the callback holder,
            // not from holder.transaction.
            final TranService service = odrActCallback.service;
            final TranOdr currOdr = odrActCallback.odr;
            final Activity currActivity = odrActCallback.activity;
            final Logger.LogTag tag = TranService.tag;

            if (response.getDefaultSdkTranType() != null && response.getDefaultPMidGroup() != null) {

                // KYC applies only when extObj is present and its kyc value is exactly 1. Any
                // other value starts the transaction directly.
                if (response.getExtObj() != null && response.getExtObj().getKyc() == 1) {
                    final String line = StringDecoder.decode("KYC$ is% op&en");
                    Logger.debug(tag, line);

                    final int requestCode = odrActCallback.requestCode;

                    // KYC data counts as missing when the name is empty or the email fails
                    // Patterns.EMAIL_ADDRESS. For example, "a@b" fails because that pattern needs
                    // a dot in the domain.
                    if (TextUtils.isEmpty(currOdr.getUserName())
                            || TextUtils.isEmpty(currOdr.getEmail())
                            || !Patterns.EMAIL_ADDRESS.matcher(currOdr.getEmail()).matches()) {

                        // Keys come per order from TranService.buildOrderKey, and the values are
                        // read from FileCache.
                        final String nameKey = TranService.buildOrderKey(currOdr,
                                StringDecoder.decode("kyc$_na%me_&key"));
                        final String kycName = FileCache.getInstance(PaySdk.application).read(nameKey);
                        final String emailKey = TranService.buildOrderKey(currOdr,
                                StringDecoder.decode("kyc$_em%ail&_ke'y"));
                        final String kycEmail = FileCache.getInstance(PaySdk.application).read(emailKey);

                        // Both cached values must be present and the email must be valid. They are
                        // copied onto the order so that startTran sends them.
                        if (!TextUtils.isEmpty(kycName) && !TextUtils.isEmpty(kycEmail)
                                && Patterns.EMAIL_ADDRESS.matcher(kycEmail).matches()) {

                            currOdr.setUserName(kycName);
                            currOdr.setEmail(kycEmail);
                            TranService.startTran(response, currActivity, currOdr, requestCode);
                        } else {
                            final String sdkType = response.getDefaultSdkTranType();
                            // Bundles everything startTran needs. The activity is held weakly, so
                            // a destroyed screen can still be collected.
                            final PaymentParams pendingTask = new PaymentParams(service,
                                            new WeakReference<Activity>(currActivity), currOdr, sdkType, response, requestCode);
                            // There is a single slot, so a second waiting payment replaces the
                            // first.
                            ServiceHolder.INSTANCE.pendingTask = pendingTask;

                            final String line1 = StringDecoder.decode("lau$nch% ky&c a'cti(vit)y");
                            Logger.debug(tag, line1);

                            final Context context = PaySdk.application.getApplicationContext();
                            // Analytics for the KYC launch are sent only when the application
                            // context is non-null; the launch itself goes ahead either way.
                            if (context != null) {
                                final String phoneNumber = currOdr.getPhoneNumber();

                                final String str = TextUtils.isEmpty(phoneNumber) ?
                                        StringDecoder.decode("") : phoneNumber;

                                AnalyticsReporter.getInstance().sendReport(context,
                                        StringDecoder.decode("kyc$_la%unc&h"), currOdr.getUid(), ConfigKeys.eventKey,
                                        currOdr.getMid(), ConfigKeys.orderIdKey, currOdr.getmOdrId(),
                                        StringDecoder.decode("uid"), currOdr.getUid(),
                                        StringDecoder.decode("amo$unt"), currOdr.getTranAmt(),
                                        StringDecoder.decode("uni$t"), currOdr.getUnit(),
                                        StringDecoder.decode("pho$ne"), str,
                                        StringDecoder.decode("cal$lba%ck_&url"), currOdr.getCallbackUrl(),
                                        StringDecoder.decode("pay$_ch%ann&el"), sdkType,
                                        StringDecoder.decode("cha$nne%l_i&d"), currOdr.getChannelId(),
                                        ConfigKeys.orderNameKey, currOdr.getOdrName(),
                                        ConfigKeys.midKey, ConfigKeys.extraValue);
                            }

                            final Logger.LogTag kycTag = KycActivity.LOG_TAG;
                            final String t = StringDecoder.decode("act$ivi%ty");
                            // Started without a result request, so requestCode travels only inside
                            // pendingTask.
                            currActivity.startActivity(new Intent(currActivity, KycActivity.class));
                        }
                    } else {
                        // The order already has a name and a valid email, so no KYC step is
                        // needed.
                        TranService.startTran(response, currActivity, currOdr, requestCode);
                    }

                } else {
                    final String line = StringDecoder.decode("KYC$ is% cl&ose");
                    Logger.debug(tag, line);

                    // KYC is off, so the transaction starts with the holder's request code.
                    TranService.startTran(response, currActivity, currOdr, odrActCallback.requestCode);
                }

            } else {
                PayUtils.reportConfigFail(currActivity, currOdr,
                        StringDecoder.decode("Log$ic %err&or,' co(nfi)g i*s n+ot ,cor-rec.t!"));

	            final String err = StringDecoder.decode("Net$Wor%k E&rro'r");
	            TranService.showErrorToast(err);
            }
        }
    }
    //-------------------------- End of ConfigCallback --------------------------
}
