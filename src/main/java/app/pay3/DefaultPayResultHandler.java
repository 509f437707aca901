/*
 * PayResultHandler that turns down every payment route. Each route hook and the activity-result
 * hook call notifyFailure with code 6 and a message made by StringDecoder.stripNoiseChars from a
 * literal. handlePayOrder does nothing. Using this handler means a dispatched task always ends in
 * the shared failure path: the error is reported, the processor status is set to -1, and the
 * processor's listener and pay task are notified.
 */
package app.pay3;

import android.app.Activity;

import app.pay5.PayProcessor;
import app.text.StringDecoder;

import com.base.paysdk.pay.model.PayOrder;

/**
 * 默认支付结果处理器
 */
public final class DefaultPayResultHandler extends PayResultHandler {

    /**
     * The callback must be a ProcessorCallback, because notifyFailure casts it back to reach the
     * processor.
     */
    public DefaultPayResultHandler(Activity activity, PayProcessor.ProcessorCallback callback) {
        super(activity, callback);
    }

    @Override
    public final void handleOptionPay() {
        String msg = StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e d)efa*ult+ no,t s-upp.ort/ op0tio1n");
        StringDecoder.stripNoiseChars("");
        // Example: a SimplePayTask whose dispatch reaches this handler ends here. notifyFailure(6,
        // msg) sets processor.status to -1, and the message then goes to
        // processor.payType.onMessage.
        notifyFailure(6, msg);
    }

    @Override
    public final void handleSimplePay(PayTask.SimplePayTask simplePayTask) {
        String msg = StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e d)efa*ult+ no,t s-upp.ort/ si0mpl1ePa2y");
        StringDecoder.stripNoiseChars("");
        notifyFailure(6, msg);
    }

    @Override
    public final void handlePayOrder(PayOrder order, PayTask payTask) {}

    @Override
    public final void handleCardPay() {
        String msg = StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e d)efa*ult+ no,t s-upp.ort/ ca0rd");
        StringDecoder.stripNoiseChars("");
        notifyFailure(6, msg);
    }

    @Override
    public final void handleWebPay() {
        String msg = StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e d)efa*ult+ no,t s-upp.ort/ we0bPa1y");
        StringDecoder.stripNoiseChars("");
        notifyFailure(6, msg);
    }

    @Override
    public final void handleUpiPay() {
        String msg = StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e d)efa*ult+ no,t s-upp.ort/ up0i");
        StringDecoder.stripNoiseChars("");
        notifyFailure(6, msg);
    }

    @Override
    public final void handleDeeplinkPay() {
        String msg = StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e d)efa*ult+ no,t s-upp.ort/ de0epl1ink2 pa3y");
        StringDecoder.stripNoiseChars("");
        notifyFailure(6, msg);
    }

    @Override
    public final void handleActivityResult() {
        // Even the activity-result hook fails with the same code 6, so any activity result routed
        // here counts as a failed payment.
        String msg = StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' on(Act)ivi*tyR+esu,lt -the. de/fau0lt 1not2 su3ppo4rt");
        StringDecoder.stripNoiseChars("");
        notifyFailure(6, msg);
    }
}
