/*
 * ListCallback that BlockClickListener adds to BlockManager.observers for one block action. Each
 * of its callbacks removes it from that list again, so it drops out after its first callback.
 */
package app.dialog;

import app.abtest.BlockManager;
import app.abtest.ListCallback;
import app.event2.ErrorPayload;
import app.eventbus.EventBus;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import upload.ChatViewUtils;

import java.util.ArrayList;

public final class BlockStateListener implements ListCallback {
    public final String userId;

    public BlockStateListener(String userId) {
        super();
        this.userId = userId;
    }

    @Override
    public final void onLoaded(String key, ArrayList list, boolean isSuccess) {
        BlockManager.observers.remove(this);
    }

    @Override
    public final void onFailed(String key, ArrayList list, boolean isSuccess) {
        BlockManager.observers.remove(this);
        // isSuccess picks the toast: the block-success text or the network error text. Only on
        // success is the user recorded in ReportDialogs.reportedUserIds and event 12291 posted
        // with the user id.
        if (isSuccess) {
            ToastUtils.showShortText(ChatViewUtils.getString2(R.string.report_block_suc));
        } else {
            ToastUtils.showShortText(ChatViewUtils.getString2(R.string.network_err));
        }

        if (isSuccess) {
            ReportDialogs.reportedUserIds.add(userId);
            EventBus.postMessage(new ErrorPayload(12291, this.userId));
        }

    }
}
