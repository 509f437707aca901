/*
 * Serves three unrelated callbacks from one class. Each callback gives its own meaning to the two
 * captured objects by casting them, so every instance must be built with the pair that its
 * callback expects or the casts fail. Item clicks open a preview of the edit fragment's pictures.
 * The billing callback drives acknowledgement retries through the BillingManager's shared
 * reconnectCount. transform hands session data to n.aM.
 */
package app.profile3;

import app.call.preview.UserContentShowActivity;

import android.view.View;

import app.billing2.BillingManager;

import app.ui.binding.RecyclerListBinding4;

import chat.beltevik.videocall.lib_commons.model.ContentData;

import com.android.billingclient.api.Purchase;
import com.netease.nimlib.biz.msg.handler.n;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import app.core.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.pay.secure.PayAnalytics;

import unnamed.StringConcat;

import app.text.AppUtils;

import java.util.ArrayList;

/**
 * 多用途回调，按构造时捕获的对象区分语义：
 *
 *  - 列表项点击：末位项 -> showExitDialog；否则组装可预览列表后拉起大图预览。
 *  - 购买确认结果：成功则上报并继续处理订单；失败最多重试 3 次，之后上报失败。
 *  - IM 会话 ack 转换：把会话 ID、会话类型和 ack 信息交给 SDK 转换。
 */
public final class PurchaseFeedHandler
        implements BaseQuickAdapter.OnItemClickListener,
        f.a,
        com.android.billingclient.api.cx {
    /** 捕获的第一个对象：预览弹窗、BillingManager 或会话 ID */
    public final Object target;
    /** 捕获的第二个对象：binding、Purchase 或会话类型 */
    public final Object payload;

    public PurchaseFeedHandler(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserInfoEditFragment dialog = (UserInfoEditFragment) target;
        androidx.databinding.ViewDataBinding binding = (RecyclerListBinding4) payload;
        int item = UserInfoEditFragment.ZERO;
        Object data = adapter.getItem(position);
        // Clicks on items that are not ContentData are ignored.
        if (!(data instanceof ContentData)) return;

        ContentData contentData = (ContentData) data;
        if (contentData.isFooter()) {
            dialog.showExitDialog();
            return;
        }
        // Every item of the picture adapter is converted, not only the clicked one, so the index
        // passed on must line up with this list.
        ArrayList mediaList = new ArrayList<>();
        for (ContentData content : dialog.getPictureAdapter().items) {
            mediaList.add(content.toPreviewMediaData());
        }
        // With fewer than 8 entries the first one is dropped and the index is shifted to stay
        // aligned; for example, 5 items with position 3 give 4 entries and position 2.
        if (mediaList.size() < 8) {
            mediaList.remove(0);
            position--;
        }

        int flag = UserContentShowActivity.FLAG;
        UserContentShowActivity.Launcher.start(binding.getRoot().getContext(), position, mediaList, false, null, null, false, null, 504);
    }

    @Override
    public final void b5(com.android.billingclient.api.bQ result) {
        BillingManager bm = (BillingManager) target;
        Purchase purchase = (Purchase) payload;
        Logger.Tag logTag = BillingManager.logTag;

        // A nonzero b5 code is treated as failure, and zero falls through to the success report.
        if (result.b5 != 0) {
            bm.reconnectCount = bm.reconnectCount + 1;
            // reconnectCount counts consecutive failures across calls. The failures that bring it
            // to 1 and 2 retry through autoAcknowledge, and the one that brings it to 3 resets it
            // and reports.
            if (bm.reconnectCount < 3) {
                Logger.logError(logTag, "acknowledging fail and retry, code: " + result.b5 + " msg: " + result.n);
                bm.autoAcknowledge(purchase);
                return;
            }
            // Resetting before reporting lets a later purchase start its own retry count from
            // zero.
            bm.reconnectCount = 0;
            Logger.logError(logTag, "acknowledging fail, code: " + result.b5 + " msg: " + result.n);
            int trackingId = PayAnalytics.TRACKING_ID;
            // The first entry of purchase.n() is passed along and also used to look up the SKU
            // type; an empty list there throws IndexOutOfBoundsException.
            PayAnalytics.AnalyticsEvents.report(
                bm.userId, bm.gamePayMid, AppUtils.decode("bil$lin%g_a&ckn'owl(edg)e_f*ail"),
                bm.account, (String) purchase.n().get(0), purchase.bs(),
                bm.getSkuType((String) purchase.n().get(0)), String.valueOf(result.b5), result.n
            );
            bm.notifyFailure(6, StringConcat.format("acknowledging fail, code: ", result.b5, " msg: ", result.n));
            return;
        }
        int trackingId = PayAnalytics.TRACKING_ID;
        PayAnalytics.AnalyticsEvents.report(
            bm.userId, bm.gamePayMid, AppUtils.decode("bil$lin%g_a&ckn'owl(edg)e_s*uc"),
            bm.account, (String) purchase.n().get(0), purchase.bs(),
            bm.getSkuType((String) purchase.n().get(0)), AppUtils.decode(""), AppUtils.decode("")
        );
        // The counter is also cleared on success, so a later failure gets the full number of
        // retries.
        bm.reconnectCount = 0;
        bm.sendPurchaseToServer(purchase);
    }

    @Override
    public final Object transform(Object serverMap) {
        // target and payload must be a String and a SessionTypeEnum here, and the incoming
        // argument must be a SessionAckInfo.
        return n.aM((String) target, (SessionTypeEnum) payload, (SessionAckInfo) serverMap);
    }
}
