/*
 * Binds the reward boxes of a play-game task bar. Each box gets an image selector chosen by
 * status, a selected state, a shortened progress value and a mark that shows only on the selected
 * box.
 */
package app.achieve;

import android.widget.ImageView;
import android.widget.TextView;

import app.diagnostics.AppUtilsKt;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.data.PlayGameRewardBoxInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class RewardBoxAdapter extends BaseQuickAdapter<PlayGameRewardBoxInfo, BaseViewHolder> {
    public RewardBoxAdapter() {
        super(R.layout.item_play_game_reward_box, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PlayGameRewardBoxInfo playGameRewardBoxInfo) {
        PlayGameRewardBoxInfo playGameRewardBoxInfo2 = playGameRewardBoxInfo;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imgItemRewardBox);
        // Status 2 switches to the receive-box selector, and any other status uses the plain box
        // selector.
        if (playGameRewardBoxInfo2.getStatus() == 2) {
            imageView.setImageResource(R.drawable.selector_play_game_reward_receive_box);
        } else {
            imageView.setImageResource(R.drawable.selector_play_game_reward_box);
        }
        // The selected state decides which drawable of the chosen selector is shown.
        imageView.setSelected(playGameRewardBoxInfo2.isSelected());
        ((TextView) baseViewHolder.getView(R.id.tvItemRewardNum)).setText(AppUtilsKt.formatShortCount(playGameRewardBoxInfo2.getTaskProgressValue()));
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.imgItemRewardMark);
        if (playGameRewardBoxInfo2.isSelected()) {
            // The hidden mark still keeps its layout space, so rows stay aligned.
            imageView2.setVisibility(android.view.View.VISIBLE);
        } else {
            imageView2.setVisibility(android.view.View.INVISIBLE);
        }
    }
}
