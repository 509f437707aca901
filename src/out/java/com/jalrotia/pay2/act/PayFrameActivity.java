/*
 * Starts payment for a PayOrder passed in the intent and hosts it in a frame layout. onCreate
 * checks the order and reads the request code. On a first start it registers a PayServiceSession
 * keyed by the order id with PayServiceRegistry and launches the flow through
 * PayOperations.FrameStarter. Results come back through the PayStatusListener methods, which
 * forward to the base class and normally finish. onDestroy releases the session registered under
 * the same id. The isStartPaying flag is saved across recreation, and a recreated activity
 * finishes instead of paying twice.
 */
package com.jalrotia.pay2.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayOrder;

import payservice.PayCallbackHolder;
import payservice.PayServiceRegistry;
import payservice.PayServiceSession;
import payservice.PayStatusListener;

import log.PayLog;

import base.BasePayActivity;

import com.base.paysdk.pay.impl.pay.PayOperations;

public class PayFrameActivity extends BasePayActivity implements PayStatusListener {


    public static final PayLog.PayLogger logger = new PayLog.PayLogger("");

    /**
     * Read from the payOrder intent extra. A null order, or one with an empty id, makes onCreate
     * finish before any session is registered.
     */
    public PayOrder payOrder;
    public String orderId;
    /**
     * Taken from the intent, or -1 when the extra is missing; it is passed to the registry along
     * with the order.
     */
    public int requestCode;
    public boolean startedPaying;

    @Override
    public final String getOrderId() {
        return orderId;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_pay_frame;
    }

    /**
     * 订单支付结果状态回调:挂起状态
     *
     * @param orderId orderId
     * @param message message
     */
    @Override
    public final void onTranPending(String orderId, String message) {
        PayLog.log(logger, "PayStatus onTranPending: " + orderId + ", " + message + ", " + PayFrameActivity.this);
        notifyTranPending(orderId, message);
        finish();
    }

    /**
     * 支付过程中的"取消支付"
     *
     * @param orderId orderId
     */
    @Override
    public final void onBackPressedCancel(String orderId) {
        PayLog.log(logger, "PayStatus onBackPressedCancel: " + orderId + ", " + PayFrameActivity.this);
        notifyBackPressedCancel(orderId);
        finish();
    }

    /**
     * 订单支付结果状态回调:支付成功
     *
     * @param orderId orderId
     */
    @Override
    public final void onPaySuccess(String orderId) {
        PayLog.log(logger, "PayStatus onPaySuccess: " + orderId + ", " + PayFrameActivity.this);
        notifyPaySuccess(orderId);
        finish();
    }

    /**
     * 订单支付结果状态回调:支付失败
     *
     * @param error   错误信息
     * @param orderId
     */
    @Override
    public final void onPayError(PayError error, String orderId) {
        PayLog.error(logger, "PayStatus onPayError: " + orderId + ", " + error.getMsg() + ", " + PayFrameActivity.this);
        notifyPayError(error, orderId);

        // 错误码8时展示错误信息,其他情况直接finish
        if (error.getCode() == 8) {
            showErrorMessage(error.getMsg());
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopRightGone = true;

        Intent intent = getIntent();
        if (intent != null) {
            payOrder = intent.getParcelableExtra("payOrder");
            // Returning right after finish() stops any payment from starting. orderId stays null,
            // which the check in onDestroy handles.
            if (payOrder == null || TextUtils.isEmpty(payOrder.getmOrderId())) {
                PayLog.error(logger, "PayOrder and orderId can not null");
                finish();
                return;
            } else {
                orderId = payOrder.getmOrderId();
                requestCode = intent.getIntExtra("requestCode", -1);
                // This must be read here because onRestoreInstanceState runs only after onCreate.
                if (savedInstanceState != null) {
                    startedPaying = savedInstanceState.getBoolean("isStartPaying");
                }
            }
        }

        FrameLayout stubView = findViewById(R.id.pay_frame_container);

        PayLog.log(logger, "isStartPaying:" + startedPaying);
        // On a first start, the session gets the order and request code and is keyed by orderId.
        // If the flag came back true, the recreated activity closes rather than starting the same
        // order again.
        if (!startedPaying) {
            PayCallbackHolder mCallbackHolder = new PayCallbackHolder();
            mCallbackHolder.activity = PayFrameActivity.this;
            PayServiceSession paySession = new PayServiceSession(this, mCallbackHolder);
            paySession.setOrder(payOrder);

            PayServiceRegistry.INSTANCE.startPay(orderId, paySession, payOrder, requestCode);

            new PayOperations.FrameStarter().start(orderId);

            startedPaying = true;
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Skips the lookup when onCreate finished early without an id. Otherwise it releases the
        // session registered for this order, if the registry still holds one.
        if (!TextUtils.isEmpty(orderId)) {
            PayServiceSession paySession = PayServiceRegistry.getSession(orderId);
            if(paySession != null) {
                paySession.release();
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        PayLog.log(logger, "onRestoreInstanceState");
        orderId = savedInstanceState.getString("orderId");
        startedPaying = savedInstanceState.getBoolean("isStartPaying");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PayLog.log(logger, "onSaveInstanceState");
        // These keys must match the ones read in onCreate and onRestoreInstanceState.
        outState.putString("orderId", orderId);
        outState.putBoolean("isStartPaying", startedPaying);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
