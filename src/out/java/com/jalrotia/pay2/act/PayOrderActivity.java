/*
 * Starts payment directly from a PayOrder passed in the intent, behind a transparent status bar
 * and a loading view. onCreate checks the order, registers a PayServiceSession keyed by the order
 * id with PayServiceRegistry, and launches the flow through PayOperations.OrderStarter. Activity
 * results with request code 10005 and data go to that session. Every other result, or a missing
 * session, is reported as a code-7 error. The PayStatusListener callbacks forward each outcome to
 * the base class and normally finish. onDestroy releases the session, and the isStartPaying flag
 * stops a recreated activity from paying twice.
 */
package com.jalrotia.pay2.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;

import payservice.PayCallbackHolder;
import payservice.PayServiceRegistry;
import payservice.PayServiceSession;
import payservice.PayStatusListener;

import log.PayLog;

import base.BasePayActivity;

import com.base.paysdk.pay.impl.pay.PayOperations;

/**
 * 根据PayOrder直接启动支付的页面
 */
public class PayOrderActivity extends BasePayActivity implements PayStatusListener {

    public static final int INIT_FLAG = 0;
    public final PayLog.PayLogger logger = new PayLog.PayLogger("");

    /**
     * 变量定义
     */
    public PayOrder payOrder;
    /**
     * Copied from payOrder in onCreate. It is the registry key in onActivityResult and onDestroy,
     * and it is saved under the key orderId.
     */
    public String orderId;
    public int requestCode;
    /**
     * Saved and restored under the key isStartPaying; when it is true, onCreate finishes instead
     * of starting payment again.
     */
    public boolean startedPaying;

    @Override
    public final String getOrderId() {
        return orderId;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_pay_order;
    }

    /**
     * 订单支付结果状态回调:挂起态
     *
     * @param orderId
     * @param payType
     */
    @Override
    public final void onTranPending(String orderId, String payType) {
        PayLog.log(logger, "PayStatus onTranPending: " + orderId + ", " + payType + ", " + PayOrderActivity.this);
        notifyTranPending(orderId, payType);
        finish();
    }

    /**
     * 支付过程中的"取消支付"
     *
     * @param orderId
     */
    @Override
    public final void onBackPressedCancel(String orderId) {
        PayLog.log(logger, "PayStatus onBackPressedCancel: " + orderId + ", " + PayOrderActivity.this);
        notifyBackPressedCancel(orderId);
        finish();
    }

    /**
     * 订单支付结果状态回调:支付成功
     *
     * @param orderId
     */
    @Override
    public final void onPaySuccess(String orderId) {
        PayLog.log(logger, "PayStatus onPaySuccess: " + orderId + ", " + PayOrderActivity.this);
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
        PayLog.error(logger, "PayStatus onPayError: " + orderId + ", " + error.getMsg() + ", " + PayOrderActivity.this);
        notifyPayError(error, orderId);

        // 错误码8时展示错误信息,其他情况直接finish
        if (error.getCode() == 8) {
            // Only code 8 leaves the activity open showing the message; the code-7 errors raised
            // in onActivityResult take the finish branch.
            showErrorMessage(error.getMsg());
        } else {
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. For example, a result with code 10005 but null data goes to
        // the failure branch, just like any other request code.
        boolean payOperation = (requestCode == 10005) && data != null;

        if (payOperation) {
            PayServiceSession paySession = PayServiceRegistry.getSession(this.orderId);
            if (paySession != null) {
                paySession.handleResult(requestCode, resultCode, data);
            } else {
                onPayError(new PayError(7, "onActivityResult payService error"), this.orderId);
            }

        } else { //请求码不匹配或没有返回数据,按支付失败处理
            // The pay type is added to the message to help diagnosis; if payOrder is null, the
            // message ends with "null".
            String requestType = payOrder != null ? payOrder.getPayType(PaymentOption.SimplePay, null) : null;
            String appendInfo = "onActivityResult pay fail, data error:" + requestType;
            onPayError(new PayError(7, appendInfo), this.orderId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        /** 真沉浸式需要用到这个相关设置 **/
        Window window = getWindow();
        // Clearing the translucent flag and drawing system bar backgrounds are both needed for the
        // transparent status bar colour to apply. The layout flags put content under the status
        // bar while keeping the insets stable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        /** 内容布局延伸到状态栏下方 **/
        View decorView = window.getDecorView();
        int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(options);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setTopRightGone = true;

        Intent intent = getIntent();

        if (intent != null) {
            payOrder = intent.getParcelableExtra("payOrder");
            // An order that is missing, or has an empty id, ends the activity before any loading
            // or session setup.
            if (payOrder == null || TextUtils.isEmpty(payOrder.getmOrderId())) {
                PayLog.error(logger, "PayOrder and orderId can not null!");
                finish();
                return;
            } else {
                orderId = payOrder.getmOrderId();
                requestCode = intent.getIntExtra("requestCode", -1);
                // The flag is read here because onRestoreInstanceState runs after onCreate.
                if (savedInstanceState != null) {
                    startedPaying = savedInstanceState.getBoolean("isStartPaying");
                }
            }
        }

        // The loading view is shown on every create, even when the flag below is true and the
        // activity is about to finish.
        showLoading();
        PayLog.log(logger, "isStartPaying:" + startedPaying);

        // A first start registers the session with the order and request code, keyed by orderId,
        // then launches the order flow with null for its two extra arguments.
        if (!startedPaying) {
            PayCallbackHolder mCallbackHolder = new PayCallbackHolder();
            mCallbackHolder.activity = PayOrderActivity.this;
            PayServiceSession paySession = new PayServiceSession(this, mCallbackHolder);
            paySession.setOrder(payOrder);

            PayServiceRegistry.INSTANCE.startPay(orderId, paySession, payOrder, requestCode);
            new PayOperations.OrderStarter().start(orderId, null, null);

            startedPaying = true;
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // An empty id means onCreate finished early and nothing was registered, so the lookup is
        // skipped.
        if (!TextUtils.isEmpty(orderId)) {
            PayServiceSession paySession = PayServiceRegistry.getSession(orderId);
            if (paySession != null) {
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
    public final void onResume() {
        super.onResume();

        // Shows the loading view again on each return to the foreground if the base class has it
        // hidden.
        if (!loadingShown) {
            showLoading();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PayLog.log(logger, "onSaveInstanceState");
        // These keys must match the ones read in onCreate and onRestoreInstanceState.
        outState.putString("orderId", orderId);
        outState.putBoolean("isStartPaying", startedPaying);
    }

}
