/*
 * Describes one pay channel's flow: supports() tells whether the flow handles a PayOption, and
 * createPayment() or createHandler() starts a payment with a result listener. The remaining
 * methods drive the flow's lifecycle and report its readiness.
 */
package pay.channel;

import android.app.Activity;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.util.ChannelQueryUtil;

import app.pay.google.GooglePlayPayOrder;
import app.pay3.PayResultHandler;
import app.pay5.PayProcessor;

public interface PayFlow {

    boolean supports(PayOption info);

    GooglePlayPayOrder createPayment(Activity activity, PayProcessor.ProcessorCallback listener);

    /** {@link #createPayment}, under the name the payment handler calls it by. */
    default PayResultHandler createHandler(Activity activity, PayProcessor.ProcessorCallback listener) {
        // Returns the GooglePlayPayOrder unchanged, typed as a PayResultHandler.
        return createPayment(activity, listener);
    }

    void setListener(ChannelQueryUtil.Callback2 callback);

    void pause();

    void resume();

    void cancel();

    void destroy();

    boolean isReady();

    void dispose();
}
