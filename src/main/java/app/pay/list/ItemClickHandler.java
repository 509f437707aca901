/*
 * Handles taps for two different RecyclerView adapters, chosen by the action field: 0 for
 * payment-option rows of PayMethodAdapter, any other value for rows of PreviewAdapter. For payment
 * rows it reaches the PayNativeController through the adapter's host and routes on
 * PayMethod2.type. Some types start a PayTask directly with a loading listener, others open a
 * dedicated activity for a result, and most also report the start through PayReporter. For preview
 * rows it moves the preview activity's pager to the tapped media. All fields are final and set in
 * the constructor, so each bound row holds its own handler.
 */
package app.pay.list;

import app.pay.order.OrderQueryActivity;
import pay.netbanking.NetBankingActivity;
import app.pay.wallet.PayWalletsActivity;
import app.pay.upi.PayUpiActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Logger;
import app.dispatch2.MultiListener;
import pay.nativeflow.DismissLoadingTask;
import pay.nativeflow.HideLoadingTask;
import pay.nativeflow.LoadingToggleTask;
import pay.nativeflow.NativePayFragment;
import pay.nativeflow.PayNativeController;
import app.pay3.PayTask;
import app.preview.PreviewAdapter;
import app.runtime.HostActivity;
import app.text.AppUtils;
import app.click.ClickUtils;

import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayReporter;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.luck.picture.lib.entity.LocalMedia;

public final class ItemClickHandler implements View.OnClickListener {

    // 0: payment option list item; any other value: preview list item
    public final int action;
    /**
     * Cast in onClick to PayMethodAdapter or PreviewAdapter according to action, so the pair
     * passed in must match or a ClassCastException follows.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * A PayMethod2 when action is 0, otherwise a PreviewAdapter.PreviewViewHolder.
     */
    public final Object item;
    /**
     * The adapter position at bind time. Only the preview path reads it, to fetch the media.
     */
    public final int position;

    public ItemClickHandler(RecyclerView.Adapter adapter, Object item, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /**
     * Every exit is a plain return. Failures are at most logged at debug level and nothing is
     * thrown on purpose, apart from the casts.
     */
    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (action) {
            case 0:
                PayMethodAdapter payMethodAdapter = (PayMethodAdapter) adapter;
                PayMethod2 data = (PayMethod2) item;
                PayMethodAdapter.PayListHost host = payMethodAdapter.host;
                // A null host means no screen has taken the list, and isFastClick drops rapid
                // repeat taps, so a double tap does not start two payments.
                if (host == null || ClickUtils.isFastClick()) {
                    return;
                }
                // The host is assumed to be a NativePayFragment. Any other PayListHost would throw
                // a ClassCastException here.
                NativePayFragment nativePayFragment = (NativePayFragment) host;
                PayNativeController payNativeController = nativePayFragment.presenter;
                if (payNativeController != null) {
                    if (data != null) {
                        String clickMessage = AppUtils.stripNoiseChars("onI$tem%Cli&ck ':") + data.type;
                        Logger.LogTag clickTag = PayNativeController.TAG;
                        Logger.debug(clickTag, clickMessage);
                        // Both the controller's activity and its order must be non-null. Otherwise
                        // the error log at the end is written. A null data item ends the click
                        // with no log at all.
                        HostActivity hostActivity = payNativeController.activity;
                        if (hostActivity != null) {
                            PayOrder payOrder = payNativeController.payOrder;
                            if (payOrder != null) {
                                String orderId = payOrder.getOrderId();
                                int paymentType = data.type;
                                // Every task started below is given LEVEL_1.
                                PayReporter.PaymentMethod.Level defaultLevel = PayReporter.PaymentMethod.Level.LEVEL_1;
                                switch (paymentType) {
                                    // Type 3 needs both an order id and a method code. The code
                                    // becomes the UPI task's extra and the task starts with a
                                    // loading toggle. If either value is missing, the switch is
                                    // left without any report.
                                    case 3:
                                        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(data.code)) {
                                            String upiCode = data.code;

                                            PayTask.UpiPayTask upiTask = new PayTask.UpiPayTask(0);
                                            upiTask.extra = upiCode;
                                            upiTask.upiHelper = defaultLevel;
                                            upiTask.payType = PayOption.UPI;
                                            LoadingToggleTask showLoadingListener = new LoadingToggleTask(payNativeController);
                                            upiTask.start(orderId, showLoadingListener, payNativeController.activity);
                                            return;
                                        }
                                        break;
                                    // Type 4 opens the UPI screen with request code 10004 only
                                    // when the order id and host exist, but it reports the native
                                    // pay start in every case, even with an empty order id.
                                    case 4:
                                        HostActivity upiHost = payNativeController.activity;
                                        if (!TextUtils.isEmpty(orderId) && upiHost != null) {
                                            Intent intent = new Intent(upiHost, PayUpiActivity.class);
                                            intent.putExtra(AppUtils.stripNoiseChars("ord$erI%d"), orderId);
                                            upiHost.startActivityForResult(intent, 10004);
                                        }
                                        PayReporter.startNativePay(payNativeController.activity, orderId, PayReporter.PayChannel.upi);
                                        break;
                                    // Types 5 and 7 share one task: 5 maps to WALLETS and 7 to
                                    // NET_BANKING. The name goes into optionId, the code into
                                    // extra and the icon into optionName.
                                    case 5:
                                    case 7:
                                        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(data.code)) {
                                            String walletName = data.name;
                                            String walletCode = data.code;
                                            String walletIcon = data.icon;

                                            PayOption payMethod = data.type == 5 ? PayOption.WALLETS : PayOption.NET_BANKING;
                                            PayTask.OptionPayTask walletTask = new PayTask.OptionPayTask(0);
                                            walletTask.optionId = walletName;
                                            walletTask.extra = walletCode;
                                            walletTask.payType = payMethod;
                                            walletTask.payHelper = defaultLevel;
                                            walletTask.optionName = walletIcon;
                                            DismissLoadingTask showLoadingListener = new DismissLoadingTask(payNativeController);
                                            walletTask.start(orderId, showLoadingListener, payNativeController.activity);
                                            return;
                                        }
                                        break;
                                    // Type 6 follows the same pattern as type 4, using the wallets
                                    // screen and request code 10002.
                                    case 6:
                                        HostActivity walletsHost = payNativeController.activity;
                                        if (!TextUtils.isEmpty(orderId) && walletsHost != null) {
                                            Intent intent = new Intent(walletsHost, PayWalletsActivity.class);
                                            intent.putExtra(AppUtils.stripNoiseChars("ord$erI%d"), orderId);
                                            walletsHost.startActivityForResult(intent, 10002);
                                        }
                                        PayReporter.startNativePay(payNativeController.activity, orderId, PayReporter.PayChannel.wallets);
                                        break;
                                    // Type 8 launches net banking without checking the order id or
                                    // host itself and then reports the start. The return here
                                    // exits just as the break would.
                                    case 8:
                                        HostActivity netBankingHost = payNativeController.activity;
                                        NetBankingActivity.start(netBankingHost, orderId);
                                        PayReporter.startNativePay(payNativeController.activity, orderId, PayReporter.PayChannel.netBanking);
                                        return;
                                    // Type 9 opens OrderQueryActivity and reports the card
                                    // channel, again without checking the order id first.
                                    case 9:
                                        HostActivity cardHost = payNativeController.activity;
                                        OrderQueryActivity.launch(cardHost, orderId);
                                        PayReporter.startNativePay(payNativeController.activity, orderId, PayReporter.PayChannel.card);
                                        break;
                                    // Type 10 starts a simple pay task with a hide-loading
                                    // listener when an order id exists and, unlike most other
                                    // types, sends no PayReporter event.
                                    case 10:
                                        String otherPay = AppUtils.stripNoiseChars("cli$ck %oth&er 'pay(men)t");
                                        Logger.LogTag otherPayTag = PayNativeController.TAG;
                                        Logger.debug(otherPayTag, otherPay);
                                        if (!TextUtils.isEmpty(orderId)) {
                                            PayTask.SimplePayTask task = new PayTask.SimplePayTask();
                                            HideLoadingTask taskListener = new HideLoadingTask(payNativeController);
                                            task.start(orderId, taskListener, payNativeController.activity);
                                        }
                                        break;
                                }
                                // Header types 0 and 1, and any other type without a case, end
                                // here with no effect.
                                return;
                            }
                        }
                        // The log shows which of the activity or the order was null.
                        String errorMessage = AppUtils.stripNoiseChars("onI$tem%Cli&ck 'err(or:") + payNativeController.activity + AppUtils.stripNoiseChars(", ") + payNativeController.payOrder;
                        Logger.LogTag errorTag = PayNativeController.TAG;
                        Logger.debug(errorTag, errorMessage);
                    }
                }
                return;
            default:
                // The preview path does nothing if the adapter has no listener or the holder has
                // no adapter position.
                PreviewAdapter previewAdapter = (PreviewAdapter) adapter;
                PreviewAdapter.PreviewViewHolder previewViewHolder = (PreviewAdapter.PreviewViewHolder) item;
                PreviewAdapter.PreviewEventListener previewEventListener = previewAdapter.listener;
                if (previewEventListener != null) {
                    // getAdapterPosition returns a negative value when the holder is no longer
                    // bound to a row, so the click is ignored. mediaPosition comes from bind time,
                    // while currentPosition is read live.
                    int adapterPosition = previewViewHolder.getAdapterPosition();
                    RecyclerView.ViewHolder viewHolder = previewViewHolder;
                    if (adapterPosition >= 0) {
                        MultiListener multiListener = (MultiListener) previewEventListener;
                        int mediaPosition = this.position;
                        int currentPosition = viewHolder.getAdapterPosition();
                        LocalMedia media = previewAdapter.getMedia(mediaPosition);
                        // The listener must be a MultiListener whose target is the preview
                        // activity. The pager is moved only when rX is set, the media exists and
                        // MV returns true for media.eG() with Al.
                        PictureSelectorPreviewWeChatStyleActivity weChatStyleActivity = (PictureSelectorPreviewWeChatStyleActivity) multiListener.target;
                        if (weChatStyleActivity.rX == null || media == null || !weChatStyleActivity.MV(media.eG(), weChatStyleActivity.Al)) {
                            return;
                        }
                        // When n7 is set, the live adapter position is used. Otherwise
                        // media.position is used, one lower when xW is set, for example position 4
                        // with xW set gives item 3.
                        int currentItem = !weChatStyleActivity.n7 ? weChatStyleActivity.xW ? media.position - 1 : media.position : currentPosition;
                        weChatStyleActivity.rX.setCurrentItem(currentItem);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
