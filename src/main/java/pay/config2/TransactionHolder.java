/*
 * Pairs an order with its result callback for ConfigCallback. It also holds static helpers that
 * look up payment handlers across PaySdk's adapters, build the cache key for a merchant's config,
 * and map numeric view types to TranOption values. A handler lookup returns the first adapter
 * whose handlers map holds the SDK type, so adapter order decides which one wins.
 */
package pay.config2;

import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.ArrayList;
import java.util.Map;

import app.common.TextParts;
import app.payment2.BasePaymentHandler;
import app.payment2.PaymentService;
import app.service4.ResultCallbackHolder;
import app.strings.BuilderUtil;
import app.text.StringDecoder;
import pay.core.PaySdk;

public final class TransactionHolder {

    /**
     * Declared as Target2, but the constructor only accepts a ResultCallbackHolder, which lets
     * ConfigCallback cast it back.
     */
    public final Target2 callback;
    public final TranOdr transaction;

    public TransactionHolder(final TranOdr odr, final ResultCallbackHolder callback) {
        super();
        this.callback = callback;
        this.transaction = odr;
    }

    public static PaymentService findSdkHandler(final String sdkType) {

        // A null or empty type returns null without scanning the adapters.
        if (TextUtils.isEmpty(sdkType)) return null;

        for (final BasePaymentHandler adapter : (ArrayList<BasePaymentHandler>) PaySdk.getAdapters()) {
            final PaymentService service = (PaymentService) adapter.handlers.get(sdkType);
            // The first adapter holding this type wins, so later adapters with the same key are
            // never consulted.
            if (service != null) return service;
        }

        return null;
    }

    /** findSdkHandler under the name the net-bank list screen looks its tran type's service up by. */
    public static PaymentService getTranTypeImpl(final String sdkType) {
        return findSdkHandler(sdkType);
    }

    /**
     * Combines a fixed prefix with mid, country and channel, passing "_" between parts, through
     * TextParts and BuilderUtil. Null parts are replaced before joining, so the key is still
     * built.
     */
    public static String buildHistoryKey(final String mid, final String country, final String channel) {

        final String m = mid != null ? mid : StringDecoder.decode("");
        final String c = country != null ? country : StringDecoder.decode("");
        final String x = channel != null ? channel : StringDecoder.decode("");

        final StringBuilder builder = new StringBuilder();
        TextParts.appendParts("his$tor%y_t&ran'_ty(pe_", builder, m, "_", c);

        return BuilderUtil.concat("_", builder, x);
    }

    public static TranOption toTranOption(final int viewType) {

        String option = "";

        // Several view types share one option; for example, 3 and 4 both map to the same name.
        // Values not listed keep the initial option string.
        switch (viewType) {
            case 3:
            case 4:
                option = "Upi";
                break;

            case 7:
            case 8:
                option = "Net$ Ba%nki&ng";
                break;

            case 10:
                option = "Sim$ple%Pay";
                break;

            case 2:
                option = "Car$d";
                break;

            case 5:
            case 6:
                option = "Wal$let%s";
                break;

        }

        // The chosen name is decoded and then resolved through TranOption.get.
        return TranOption.get(StringDecoder.decode(option));
    }

    public static boolean isSupported(String sdkTranType, TranOption tranOption, String code) {

        // An empty code or a null option is never supported, whatever the SDK type.
        if (TextUtils.isEmpty(code)) return false;
        if (tranOption == null) return false;

        // With no SDK type, any handler in any adapter that accepts the option and code is enough.
        // For example, if only the second adapter's handler validates it, the result is still
        // true.
        if (TextUtils.isEmpty(sdkTranType)) {
            for (final BasePaymentHandler adapter : (ArrayList<BasePaymentHandler>) PaySdk.getAdapters()) {

                if (TextUtils.isEmpty(code)) continue;

                for (final Map.Entry<?, ?> entry : ((Map<?, ?>) adapter.handlers).entrySet()) {
                    if (((PaymentService) entry.getValue()).validateOption(tranOption, code)) return true;
                }
            }
        } else {
            final PaymentService sdkHandler = findSdkHandler(sdkTranType);

            // A type with no registered handler falls through and returns false.
            if (sdkHandler != null) return sdkHandler.validateOption(tranOption, code);
        }

        return false;
    }
    //-------------------------- End of TransactionHolder --------------------------

    public interface Target2 {}
}
