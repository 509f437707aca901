/*
 * Listener with two outcomes: one delivers a ServiceOrderInfo, the other signals cancellation.
 */
package app.pay2;

import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo;

/**
 * 支付回调接口
 * 用于处理支付结果的回调
 * 包含订单信息获取和取消的回调方法
 */
public interface PayCallback {

    void onOrderInfo(ServiceOrderInfo info);

    void onCancel();
}
