package app.pay.google;

import android.app.Activity;

import app.pay5.PayProcessor;
import app.text.StringDecoder;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.util.ChannelQueryUtil;

import pay.channel.PayProvider;

/**
 * Payment channel provider for Google Play.
 * Availability depends on Google Play Billing Library being present in the app.
 */
public final class GooglePayProvider implements PayProvider {
    /**
     * Ready only when the class named by the decoded string loads. A missing class gives false
     * instead of an exception.
     */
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
    public void pause() {
        // nothing to do
    }

    @Override
    public void resume() {
        // nothing to do
    }

    @Override
    public void cancel() {
        // nothing to do
    }

    @Override
    public void dispose() {
        // nothing to do
    }

    @Override
    public void destroy() {
        // nothing to do
    }

    /**
     * Only SimplePay is handled. Every other option, including null, returns false.
     */
    @Override
    public boolean supports(PayOption option) {
        return option == PayOption.SimplePay;
    }

    /**
     * The callback runs at once, on the calling thread, and is not kept. A null cb throws
     * NullPointerException.
     */
    @Override
    public void setListener(ChannelQueryUtil.Callback2 cb) {
        cb.onDone();
    }

    @Override
    public GooglePlayPayOrder createPayment(Activity activity, PayProcessor.ProcessorCallback cb) {
        return new GooglePlayPayOrder(activity, cb);
    }
}
