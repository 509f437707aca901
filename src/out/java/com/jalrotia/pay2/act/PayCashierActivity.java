/*
 * Runs a cashier-style payment screen for an order held in a PayOrderState. onCreate makes the
 * status bar transparent with content drawn beneath it, creates the state if needed and loads the
 * order. On a first start it registers a PayServiceSession for the order id with
 * PayServiceRegistry and launches the cashier through PayOperations.CashierStarter; the session
 * gets a PayCallbackHolder that points at this activity. The outcome arrives through the
 * PayStatusListener methods, each of which logs, forwards to the base class notify method and
 * usually finishes. The isStartPaying flag in the saved instance state stops a recreated activity
 * from starting the same payment again.
 */
package com.jalrotia.pay2.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayError;

import payservice.PayCallbackHolder;
import payservice.PayServiceRegistry;
import payservice.PayServiceSession;
import payservice.PayStatusListener;

import log.PayLog;

import pay.base.BasePayActivity;
import order.PayOrderState;

import com.base.paysdk.pay.impl.pay.PayOperations;

public class PayCashierActivity extends BasePayActivity implements PayStatusListener {


    // flag
    public static final int INIT_FLAG = 0;
    /**
     * getOrderId, onActivityResult, onDestroy and the state-saving methods all dereference this
     * without a null check, so they rely on onCreate having created it first.
     */
    public PayOrderState paymentState;

    public final PayLog.PayLogger logger = new PayLog.PayLogger("");
    /**
     * True once payment has been launched; saved and restored under the key isStartPaying so that
     * recreating the activity does not launch the same order twice.
     */
    public boolean startedPaying;
    @Override
    public final String getOrderId() {
        return paymentState.orderId;
    }
    @Override
    public final int getLayoutRes() {
        return R.layout.activity_pay_cashier;
    }

    /**
     * 订单支付结果状态回调:挂起状态
     *
     * @param orderId orderId
     * @param message message
     */
    @Override
    public final void onTranPending(String orderId, String message) {
        PayLog.log(logger, "PayStatus onTranPending: " + orderId + ", " + message + ", " + PayCashierActivity.this);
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
        PayLog.log(logger, "PayStatus onBackPressedCancel: " + orderId + ", " + PayCashierActivity.this);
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
        PayLog.log(logger, "PayStatus onPaySuccess: " + orderId + ", " + PayCashierActivity.this);
        notifyPaySuccess(orderId);
        finish();
    }

    /**
     * 订单支付结果状态回调:支付失败
     *
     * @param error   错误信息
     * @param orderId orderId
     */
    @Override
    public final void onPayError(PayError error, String orderId) {
        PayLog.error(logger, "PayStatus onPayError: " + orderId + ", " + error.getMsg() + ", " + PayCashierActivity.this);
        notifyPayError(error, orderId);

        // 错误码8时展示错误信息,其他情况直接finish
        if (error.getCode() == 8) {
            showErrorMessage(error.getMsg());
        } else {
            finish();
        }
    }

    /**
     * onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PayOrderState orderState = paymentState;
        // Only request code 10005 is routed to the session; results with any other code are
        // ignored here and report nothing.
        if (requestCode == 10005) {
            PayServiceSession paySession = PayServiceRegistry.getSession(orderState.orderId);

            if (paySession != null) {
                paySession.handleResult(requestCode, resultCode, data);
            } else {
                // With no session registered for the order, the result cannot be delivered, so it
                // becomes a code-7 error and onPayError finishes the activity.
                onPayError(new PayError(7, "onActivityResult payService error"), orderState.orderId);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        /** 真沉浸式需要用到这个相关设置 **/
        Window window = getWindow();
        // setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; the two layout flags let content extend under the
        // status bar while keeping the insets stable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        /** 内容布局延伸到状态栏下方 **/
        View decorView = window.getDecorView();
        int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(options);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        super.onCreate(savedInstanceState);

        // An existing state object is reused; otherwise a new one is created before the order is
        // loaded into it.
        if (paymentState == null) {
            paymentState = new PayOrderState();
        }
        setTopRightGone = true;
        if (getIntent() != null) {
            paymentState.loadOrder();
        }

        // The flag is read here, before the check below, because onRestoreInstanceState only runs
        // after onCreate has returned.
        if (savedInstanceState != null) {
            startedPaying = savedInstanceState.getBoolean("isStartPaying");
        }

        PayLog.log(logger, "isStartPaying:" + startedPaying);
        // If the restored flag is already true, nothing is restarted and the activity stays open.
        // The frame and order activities finish in this case instead.
        if (!startedPaying) {
            showLoading();

            // 启动对应订单的支付
            PayOrderState orderState = paymentState;
            String orderId = orderState.orderId;
            PayCallbackHolder mCallbackHolder = new PayCallbackHolder();
            mCallbackHolder.activity = PayCashierActivity.this;

            PayServiceSession paySession = new PayServiceSession(this, mCallbackHolder);
            // The cashier path registers the session with no PayOrder and request code 0, so only
            // the order id identifies it. onActivityResult later uses that id for its lookup.
            paySession.setOrder(null);
            PayServiceRegistry.INSTANCE.startPay(orderId, paySession, null, 0);

            // 启动收银台
            new PayOperations.CashierStarter().start(orderId);

            // The flag is set after both start calls, so any state saved from here on records the
            // payment as launched.
            startedPaying = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the order state after the base teardown has run.
        paymentState.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        PayLog.log(logger, "onRestoreInstanceState");
        // This runs after onCreate, so paymentState already exists; the order id saved earlier
        // replaces whatever loadOrder set.
        paymentState.orderId = savedInstanceState.getString("orderId");
        startedPaying = savedInstanceState.getBoolean("isStartPaying");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PayLog.log(logger, "onSaveInstanceState");
        // These keys must match the ones read back in onCreate and onRestoreInstanceState.
        outState.putString("orderId", paymentState.orderId);
        outState.putBoolean("isStartPaying", startedPaying);
    }

}
