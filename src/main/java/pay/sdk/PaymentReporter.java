package pay.sdk;

import android.app.Activity;

import app.analytics7.AnalyticsReporter;
import app.pay6.ConfigKeys;
import app.pay6.PayUtils;
import app.text.AppUtils;
import app.transaction.TranTask;

import com.renvero.mtpnosdk.network.MtpNoSdkOdrResponse;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

/**
 * The order transaction report the MTP no-SDK handler sends once a task has been handed on: the
 * same event and fields as the web handler's (WebTranImpl) report, with the MTP order response.
 */
public final class PaymentReporter {
    private PaymentReporter() {
    }

    /**
     * A null option leaves the four payment option values empty; a null task sends a null option
     * and extra to the order's tranType and pMidGroup getters.
     */
    public static void report(Activity activity, TranOdr tranOdr, MtpNoSdkOdrResponse odrResponse, PayUtils.PayOption option, TranTask task) {
        String typeCode = AppUtils.stripNoiseChars("");
        String payName = AppUtils.stripNoiseChars("");
        String payCode = AppUtils.stripNoiseChars("");
        String kind = AppUtils.stripNoiseChars("");
        if (option != null) {
            typeCode = option.getTypeCode();
            kind = String.valueOf(option.kind);
            payName = option.name;
            payCode = option.code;
        }
        TranOption tranOption;
        String extra;
        if (task == null) {
            tranOption = null;
            extra = null;
        } else {
            tranOption = task.option;
            extra = task.extra;
        }
        AnalyticsReporter reporter = AnalyticsReporter.getInstance();
        String uid = tranOdr.getUid();
        // Keys and values alternate, in the order the web handler sends them.
        Object[] params = {ConfigKeys.MID_KEY, tranOdr.getMid(), AppUtils.stripNoiseChars("m_o$rde%r_i&d"), tranOdr.getmOdrId(), AppUtils.stripNoiseChars("ord$er_%id"),
                odrResponse.getOdrId(), AppUtils.stripNoiseChars("uid"), tranOdr.getUid(), AppUtils.stripNoiseChars("amo$unt"), tranOdr.getTranAmt(),
                AppUtils.stripNoiseChars("uni$t"), tranOdr.getUnit(), AppUtils.stripNoiseChars("pho$ne"), tranOdr.getPhoneNumber(),
                AppUtils.stripNoiseChars("cal$lba%ck_&url"), tranOdr.getCallbackUrl(), AppUtils.stripNoiseChars("pay$_ch%ann&el"),
                tranOdr.getTranType(tranOption, extra), AppUtils.stripNoiseChars("p_m$id_%gro&up"), tranOdr.getPMidGroup(tranOption, extra),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), tranOdr.getChannelId(), ConfigKeys.ORDER_NAME_KEY, tranOdr.getOdrName(), ConfigKeys.EXTRA_KEY, ConfigKeys.EXTRA_VALUE,
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), typeCode, AppUtils.stripNoiseChars("pay$_or%der&_na'me"), payName,
                AppUtils.stripNoiseChars("pay$_or%der&_co'de"), payCode, AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), kind};
        reporter.sendReport(activity, AppUtils.stripNoiseChars("pay$_or%der&_tr'ans(act)ion"), uid, params);
    }
}
