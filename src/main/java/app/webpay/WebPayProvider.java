/*
 * Registers the web payment path as a PaymentService. It reports itself enabled, supports only the
 * WebTran option, and builds a new WebTranImpl for each startPayment call. Both startPayment
 * overloads end in the listener form, with the callback form adapted first. Version and
 * permissions come back as null, and isReady reports false.
 */
package app.webpay;

import android.app.Activity;
import android.content.ContextWrapper;

import app.pay6.CompletionListener;
import app.payment2.PaymentService;
import app.tran.base.TranCallbacks;
import app.text.AppUtils;
import app.transaction.TranHandler;

import com.renvero.yapsdk.yap.model.TranOption;

public final class WebPayProvider implements PaymentService {
    @Override
    public final String getSdkName() {
        return AppUtils.stripNoiseChars("web$pay");
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final String[] getPermissions(final ContextWrapper contextWrapper) {
        return null;
    }

    /** The contract's form: the callback is handed on in the listener form this provider takes. */
    @Override
    public final TranHandler startPayment(final Activity activity, final app.tran.base.TranCallback callback) {
        return startPayment(activity, (TranCallbacks.Listener) app.tran.base.TranCallbackAdapter.of(callback));
    }

    @Override
    public final TranHandler startPayment(final Activity activity, final TranCallbacks.Listener listener) {
        // Each call returns a fresh handler, and the provider has no fields, so nothing carries
        // over between payments.
        return new WebTranImpl(activity, listener);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setCallback(final CompletionListener completionListener) {
        // The listener is completed synchronously, before this method returns, so it must be
        // non-null.
        completionListener.onComplete();
    }

    @Override
    public final void init() {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isOptionSupported(final TranOption option) {
        // This compares the enum constant by identity, so only TranOption.WebTran is accepted, and
        // a null option counts as unsupported.
        return option == TranOption.WebTran;
    }

    @Override
    public final boolean validateOption(final TranOption option, final String s) {
        return false;
    }
}
