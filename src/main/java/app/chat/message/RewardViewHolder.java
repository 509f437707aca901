/*
 * Renders a badge reward notice without a head image. It shows the badge description, a "+N" coin
 * amount, an optional countdown and the badge icon. All data comes from the RewardAttachment's
 * Badge. Each view is null-checked separately, so a layout missing one of them still binds the
 * rest.
 */
package app.chat.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.diagnostics.ActivityUtils;
import app.imageload.ImageLoader;

import chat.attachment.Badge;
import chat.attachment.RewardAttachment;
import chat.attachment.TransferState;

import chat.beltevik.videocall.R;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.util.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

public final class RewardViewHolder extends MsgViewHolderBase {
    public TextView descText;
    public TextView alarmText;
    public TextView coinText;
    public ImageView rewardImage;

    public RewardViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> baseMultiItemFetchLoadAdapter) {
        super(baseMultiItemFetchLoadAdapter);
    }

    @Override
    public final int getContentResId() {
        return R.layout.nim_message_reward_item;
    }

    @Override
    public final boolean isShowHeadImage() {
        return false;
    }

    @Override
    public final void inflateContentView() {
        this.alarmText = (TextView) findViewById(R.id.tv_alarm);
        this.descText = (TextView) findViewById(R.id.tv_desc);
        this.coinText = (TextView) findViewById(R.id.tv_coin);
        this.rewardImage = (ImageView) findViewById(R.id.ivReward);
    }

    @Override
    public final void bindContentView() {
        RewardAttachment rewardAttachment = null;
        MsgAttachment attachment;
        Badge badge;
        // A null message, a non-RewardAttachment attachment and a null badge all end in the same
        // way. Nothing is bound, and every view keeps its previous state.
        NIMMessage msg = this.message;
        if (msg != null) {
            attachment = msg.getAttachment();
        } else {
            attachment = null;
        }
        if (attachment instanceof RewardAttachment) {
            rewardAttachment = (RewardAttachment) attachment;
        }
        if (rewardAttachment != null && (badge = rewardAttachment.getBadge()) != null) {
            TextView descView = this.descText;
            if (descView != null) {
                descView.setText(badge.getDesc());
            }
            TextView coinView = this.coinText;
            if (coinView != null) {
                // The amount is shown only when it is positive. A reward of 50 shows "+50", while
                // 0 still sets the text "+0" but hides the view.
                coinView.setVisibility(badge.getReward() > 0 ? View.VISIBLE : View.GONE);
            }
            TextView coinLabel = this.coinText;
            if (coinLabel != null) {
                coinLabel.setText("+" + badge.getReward());
            }
            TextView alarmView = this.alarmText;
            if (alarmView != null) {
                // The countdown is visible only while the attachment's state is
                // TransferState.Active. Its text is still refreshed in every other state.
                alarmView.setVisibility(rewardAttachment.getState() == TransferState.Active ? View.VISIBLE : View.GONE);
            }
            TextView alarmLabel = this.alarmText;
            if (alarmLabel != null) {
                // The remaining value is multiplied by 1000 and clamped at zero before formatting.
                // For example, 90 becomes 90000, and -5 becomes -5000, which is then passed as 0.
                long remainingSeconds = rewardAttachment.getRemainingSeconds() * 1000;
                alarmLabel.setText(TimeUtil.getAlarmTxt(remainingSeconds < 0 ? 0L : remainingSeconds));
            }
            ImageView imageView = this.rewardImage;
            if (imageView != null) {
                String str = badge.getIcon();
                // A null icon hides the image. A non-null icon is loaded only while the context's
                // activity is not destroyed.
                imageView.setVisibility(str == null ? View.GONE : View.VISIBLE);
                if (str != null && !ActivityUtils.isDestroyed(this.context)) {
                    ImageLoader.loadImage(this.context, imageView, str, null, null, null, null, 120);
                }
            }
        }
    }
}
