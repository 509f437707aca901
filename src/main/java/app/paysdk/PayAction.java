/*
 * Immutable holder for one pending pay action: the payment manager, a soft reference, the order,
 * the channel name, the pay config response and the request code, all fixed at construction.
 */
package app.paysdk;

import app.model3.PayConfigResponse;

import com.base.paysdk.pay.model.PayOrder;

import java.lang.ref.SoftReference;

public final class PayAction implements Payable {
    public final PaymentManager manager;
    /**
     * A soft reference lets its referent be reclaimed under memory pressure, so a reader must
     * handle get() returning null.
     */
    public final SoftReference activityRef;
    public final PayOrder order;
    public final String channel;
    public final PayConfigResponse payType;
    public final int requestCode;

    public PayAction(PaymentManager paymentManager, SoftReference softReference, PayOrder payOrder, String channel, PayConfigResponse payConfigResponse, int requestCode) {
        this.manager = paymentManager;
        this.activityRef = softReference;
        this.order = payOrder;
        this.channel = channel;
        this.payType = payConfigResponse;
        this.requestCode = requestCode;
    }
}
