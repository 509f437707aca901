package app.pay6;

import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;

import java.util.Map;

import app.text.AppUtils;
import app.transaction.TranTask;

/**
 * The parameters of a pay SDK order request, filled from the order as the other SDK version's order
 * request (app.request.OrderRequest) sends them: the order id, uid, mid, amount and callback URL
 * always (empty when missing), the checksum as it is, the rest only when set; the pay channel is the
 * handler's transaction type and the merchant group the one the order names for the task's option.
 * The keys are the ones OrderRequest and the order reports use; the tree shows no request of this
 * SDK version itself.
 */
public final class OrderParams {
    private OrderParams() {
    }

    public static void fill(TranOdr order, TranTask task, String tranType, Map<String, String> params) {
        params.put(AppUtils.stripNoiseChars("m_o$rde%r_i&d"), orEmpty(order.getmOdrId()));
        params.put(AppUtils.stripNoiseChars("uid"), orEmpty(order.getUid()));
        params.put(AppUtils.stripNoiseChars("mid"), orEmpty(order.getMid()));
        params.put(AppUtils.stripNoiseChars("pay$_am%oun&t"), orEmpty(order.getTranAmt()));
        params.put(AppUtils.stripNoiseChars("cal$lba%ck_&url"), orEmpty(order.getCallbackUrl()));
        params.put(AppUtils.stripNoiseChars("che$cks%um"), order.getChecksum());
        putIfSet(params, AppUtils.stripNoiseChars("ret$urn%_ur&l"), order.getReturnUrl());
        putIfSet(params, AppUtils.stripNoiseChars("uni$t"), order.getUnit());
        putIfSet(params, AppUtils.stripNoiseChars("pho$ne_%num&ber"), order.getPhoneNumber());
        putIfSet(params, AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId());
        putIfSet(params, AppUtils.stripNoiseChars("ord$er_%nam&e"), order.getOdrName());
        putIfSet(params, AppUtils.stripNoiseChars("loc$ati%on"), order.getCountry());
        putIfSet(params, AppUtils.stripNoiseChars("use$r_n%ame"), order.getUserName());
        putIfSet(params, AppUtils.stripNoiseChars("ema$il"), order.getEmail());
        putIfSet(params, AppUtils.stripNoiseChars("pay$_ch%ann&el"), tranType);
        if (task != null) {
            putIfSet(params, AppUtils.stripNoiseChars("p_m$id_%gro&up"), order.getPMidGroup(task.option, task.extra));
        }
    }

    /** fill under the name the MTP and Google Play handlers call. */
    public static void fillOrderParams(TranOdr order, TranTask task, String tranType, Map<String, String> params) {
        fill(order, task, tranType, params);
    }

    private static String orEmpty(String value) {
        return value == null ? AppUtils.stripNoiseChars("") : value;
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
