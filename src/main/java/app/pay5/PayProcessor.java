/*
 * Holds one payment's order, task, activity and caller listener, and routes the channel's outcome
 * to PayReporter and the listener. Each ProcessorCallback method reports a result code, resets
 * status to -1, and notifies the listener only when both listener and order are set. validate runs
 * before paying: it rejects a missing order, and when the order's requested type has no channel it
 * falls back to the cached config's default, then to a country-based pick. fail reports an error
 * with code 6 and notifies the listener.
 */
package app.pay5;

import com.base.paysdk.pay.model.PayError;

import android.app.Activity;
import android.text.TextUtils;

import app.model3.PayConfigResponse;
import app.pay3.PayResultHandler;
import app.pay3.PayTask;
import app.pay4.PayFlow;
import app.paysdk.CallbackHolder;
import app.paysdk.PayCallback;
import app.text.StringDecoder;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayReporter;

public final class PayProcessor {

    public final ProcessorCallback callback;

    public int status;
    public final PayCallback listener;
    public PayOrder order;
    public PayTask payType;

    public Activity activity;

    public PayResultHandler config;

    /**
     * status starts at -1, the value every outcome resets it to. order and payType start null and
     * must be assigned before the callbacks or validate can report against them.
     */
    public PayProcessor(Activity activity, CallbackHolder holder) {
        status = -1;
        callback = new ProcessorCallback();
        this.activity = activity;
        listener = holder.callback;
    }

    public final class ProcessorCallback implements PayResultCallback, PurchaseCallback {
        /** The processor this callback reports to, as the handlers and the billing listener read it. */
        public final PayProcessor processor = PayProcessor.this;

        /**
         * The payment went through: result 1, and the listener hears its success (PayCallback's
         * onError, which the pay screens log as onPaySuccess and answer with the success result).
         */
        @Override
        public final void onPaySuccess(String orderId) {
            PayReporter.reportTransactionResult(activity, order, orderId,
                1, null, PayReporter.PayMethod.fromRequest(payType), payType);
            PayProcessor.this.status = -1;
            if (listener != null && order != null) {
                listener.onError(order.getOrderId());
            }
        }

        /**
         * The payment was cancelled (the billing listener reports the user's cancel here): result
         * 3, and the listener hears onCancel.
         */
        public final void onCancel(String orderId) {
            PayReporter.reportTransactionResult(activity, order, orderId,
                3, null, PayReporter.PayMethod.fromRequest(payType), payType);
            PayProcessor.this.status = -1;
            if (listener != null && order != null) {
                listener.onCancel(order.getOrderId());
            }
        }

        /**
         * The payment is still pending on the channel: result 4 with error 5, and the listener
         * hears it as pending, as the billing listener's pending purchase is reported.
         */
        @Override
        public final void onPayPending(String orderId) {
            String emptyMessage = StringDecoder.decode("");
            PayReporter.reportTransactionResult(activity, order, orderId,
                4, new PayError(5, emptyMessage), PayReporter.PayMethod.fromRequest(payType), payType);
            PayProcessor.this.status = -1;
            if (listener != null && order != null) {
                listener.onPayPending(order.getOrderId(), emptyMessage);
            }
        }

        /**
         * Besides reporting code 2, the error's message is passed to the task's setFailure, and
         * the listener hears the error through onNotify.
         */
        @Override
        public final void onPayFailure(PayError error, String orderId) {
            PayReporter.reportTransactionResult(activity, order, orderId,
                2, error, PayReporter.PayMethod.fromRequest(payType), payType);
            PayProcessor.this.status = -1;
            if (listener != null && order != null) {
                listener.onNotify(error, order.getOrderId());
            }
            if (payType != null) {
                payType.setFailure((String) error.message);
            }
        }
    }

    /**
     * The parameter shadows the payType field. A true return means validation failed and fail has
     * already run; false means the order can proceed, possibly with a new pay type set.
     */
    public final boolean validate(PayTask payType) {
        boolean hasError = false;
        if (order == null) {
            fail(StringDecoder.decode("Pay$Ord%erI&mpl': t(he )Pay*Ord+er ,obj- is. nu/ll."));
            hasError = true;
        }
        if (hasError) return true;
        else {
            String mid = null, countryCode = null, resultCode = null;
            String requestedType = null;
            if (order != null) {
                mid = order.getMid();
                countryCode = order.getCountry();
                resultCode = order.getChannelId();
                requestedType = order.getPayTypeFor(payType.payType, payType.extra);
            }
            // When the requested type already has a channel, nothing changes and validate returns
            // false.
            if (!PayFlow.hasChannel(requestedType)) {
                String activeChannel = null;
                // The cached config is looked up by the order's mid, country and channel ID, and
                // its default type is tried first.
                PayConfigResponse config = PayFlow.loadCachedResult(mid, countryCode, resultCode);
                String defaultType = StringDecoder.decode("");
                if (config != null && config.getDefaultSdkPayType() != null)
                    defaultType = config.getDefaultSdkPayType();
                if (PayFlow.hasChannel(defaultType)) activeChannel = defaultType;
                else {
                    String flow = countryCode;
                    // An empty country falls back to a decoded default code.
                    if (TextUtils.isEmpty(flow)) flow = StringDecoder.decode("in");
                    int flowIndex = -1;
                    // Each case pairs a hash code with an equals check against a decoded string,
                    // so a hash match alone does not pick a branch. Indices 0 and 1 share one
                    // choice; index 2 or no match takes the default branch.
                    switch (flow.hashCode()) {
                        case 3355:
                            if (flow.equals(StringDecoder.decode("id")))
                                flowIndex = 0;
                            break;
                        case 3365:
                            if (flow.equals(StringDecoder.decode("in")))
                                flowIndex = 2;
                            break;
                        case 96673:
                            if (flow.equals(StringDecoder.decode("all")))
                                flowIndex = 1;
                            break;
                        default:
                            break;
                    }
                    switch (flowIndex) {
                        case 0:
                        case 1:
                            // If findChannel returns null, activeChannel stays null and the check
                            // below fails validation.
                            if (PayFlow.findChannel(StringDecoder.decode("pay$erm%ax")) != null)
                                activeChannel = StringDecoder.decode("pay$erm%ax");
                            break;
                        default:
                            // Only a WebPayTask gets the second channel; every other task type, or
                            // a null task, gets the first.
                            if (payType != null)
                                if (payType instanceof PayTask.UpiPayTask
                                        || payType instanceof PayTask.CardPayTask
                                        || payType instanceof PayTask.OptionPayTask)
                                    activeChannel = StringDecoder.decode("cas$hfr%ee");
                                else if (payType instanceof PayTask.WebPayTask)
                                    activeChannel = StringDecoder.decode("web$pay");
                                else
                                    activeChannel = StringDecoder.decode("cas$hfr%ee");
                            else
                                activeChannel = StringDecoder.decode("cas$hfr%ee");
                    }
                }
                // The failure message appends the chosen channel, which is "null" when none was
                // picked.
                if (!PayFlow.hasChannel(activeChannel)) {
                    fail(StringDecoder.decode("Pay$Ord%erI&mpl': t(he )pay*Typ+e o,bj -is .err/or.0 :") + activeChannel);
                    return true;
                }
                else if (order != null) order.setPayType(activeChannel);
            }
            return false;
        }
    }

    /**
     * status is reset even without a listener. Reporting and notifying need both listener and
     * order, so the order-null failure in validate only resets status.
     */
    public final void fail(String err) {
        status = -1;
        if (listener != null && order != null) {
            PayError error = new PayError(6, err);
            PayReporter.reportOrderFail(activity, order, error, PayReporter.PayMethod.fromRequest(payType), payType);
            listener.onNotify(error, order.getOrderId());
            if (payType != null) {
                payType.setFailure(err);
            }
        }
    }
}
