/*
 * Abstract base for route-specific payment handlers. It holds the Activity and a callback that
 * links back to a PayProcessor, and it declares one hook per payment route plus hooks for order
 * results and activity results. notifyFailure is the shared error path that subclasses call. It
 * turns a code and message into a PayError, reports it, marks the processor failed, and tells the
 * processor's listener and pay task.
 */
package app.pay3;

import android.app.Activity;

import com.base.paysdk.pay.model.PayError;
import app.pay5.PayResultCallback;
import app.pay5.PayProcessor;
import app.paysdk.PayCallback;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayReporter;

/**
 * 支付结果处理
 */
public abstract class PayResultHandler {

    /**
     * 参与支付的 activity
     */
    public Activity activity;
    /**
     * 回调消息
     */
    public final PayResultCallback callback;

    /**
     * The field is typed PayResultCallback, but this constructor only accepts ProcessorCallback.
     * That is why the cast in notifyFailure holds for handlers built here.
     */
    public PayResultHandler(Activity activity, PayProcessor.ProcessorCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 脱离 activity
     */
    public void detach() {
        // Only the activity is cleared. The callback stays set, so notifyFailure still reaches the
        // processor after detach.
        this.activity = null;
    }

    /**
     * 处理支付下单结果
     */
    public abstract void handlePayOrder(PayOrder order, PayTask payTask);

    /**
     * 选项支付
     */
    public abstract void handleOptionPay();

    /**
     * 简单支付
     */
    public abstract void handleSimplePay(PayTask.SimplePayTask task);

    /**
     * 卡片支付
     */
    public abstract void handleCardPay();

    /**
     * Web支付
     */
    public abstract void handleWebPay();

    /**
     * UPI支付
     */
    public abstract void handleUpiPay();

    /**
     * Deeplink支付
     */
    public abstract void handleDeeplinkPay();

    /**
     * Activity 结果处理
     */
    public abstract void handleActivityResult();

    /**
     * 通知错误
     */
    public final void notifyFailure(int code, String msg) {
        PayResultCallback callback = this.callback;
        // A null callback drops the failure silently: nothing is reported and the status is not
        // changed.
        if (callback == null) {
            return;
        }
        PayError payError = new PayError(code, msg);
        PayProcessor processor = ((PayProcessor.ProcessorCallback) callback).processor;
        // The processor's payType task is passed twice: once to build the ReportInfo and once as a
        // separate argument.
        PayReporter.reportError(processor.activity, processor.order, payError, PayReporter.ReportInfo.of(processor.payType), processor.payType);
        // Status is set to -1 before any listener runs, so listeners already see the failed state.
        processor.status = -1;
        PayCallback payListener = processor.listener;
        if (payListener != null) {
            PayOrder order = processor.order;
            // The listener is told only when both the listener and the order exist, because the
            // order id is part of the notification.
            if (order != null) {
                payListener.onNotify(payError, order.getOrderId());
            }
        }
        PayTask payTask = processor.payType;
        if (payTask != null) {
            // PayTask.onMessage logs the message and forwards it to that task's own listener, if
            // one is still attached.
            payTask.onMessage((String) payError.message);
        }
    }
}
