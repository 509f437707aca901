package app.pelnodor;

import android.app.Activity;
import android.content.ContextWrapper;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import app.googleplay.GooglePlayTranHandler;
import app.pay6.CompletionListener;
import app.payment2.PaymentService;
import app.text.StringDecoder;
import app.tran.base.TranCallback;
import app.transaction.TranHandler;

/**
 * The tran SDK's Google Play payment service (tran type GPLAY): its handler is
 * GooglePlayTranHandler. As the pay SDK's GooglePayProvider, it handles the simple option only and
 * is ready only when the Google Play Billing client class loads.
 */
public final class PelnoDorPaymentPlugin implements PaymentService {

    @Override
    public void init() {
    }

    /** Nothing to load first: the listener hears completion at once. */
    @Override
    public void setCallback(CompletionListener listener) {
        listener.onComplete();
    }

    @Override
    public TranHandler startPayment(Activity activity, TranCallback paymentCallback) {
        return new GooglePlayTranHandler(activity, paymentCallback);
    }

    @Override
    public boolean isOptionSupported(TranOption paymentOption) {
        return paymentOption == TranOption.SimpleTran;
    }

    /** The same class check as GooglePayProvider.isReady: false when the billing client is absent. */
    @Override
    public boolean isReady() {
        try {
            Class.forName(StringDecoder.decode("com$.an%dro&id.'bil(lin)gcl*ien+t.a,pi.-Bil.lin/gCl0ien1t"));
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getSdkName() {
        return TranOdr.TRAN_TYPE.GPLAY;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean validateOption(TranOption paymentOption, String s) {
        return paymentOption == TranOption.SimpleTran;
    }

    /** No apps to look up for Google Play. */
    @Override
    public String[] getPermissions(ContextWrapper contextWrapper) {
        return null;
    }
}
