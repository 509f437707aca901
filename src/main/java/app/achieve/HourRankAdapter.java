/*
 * Shows an hourly rank list; each row has a nickname, rank, score, avatar and live-status
 * animation. convert fills a row from its RankItemInfo and registers the avatar as a child-click
 * view. The listeners set in the constructor then send row taps to onItemClick and avatar taps to
 * onHeaderClick. Both fields are read on each tap, so they can be set or replaced at any time.
 * rankType only chooses which live-status animation is used.
 */
package app.achieve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.imageload.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.BizInfo;
import chat.beltevik.videocall.lib_commons.model.RankExtendInfo;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;

import com.airbnb.lottie.LottieAnimationView;

import chat.room.ui.RankClickListener;

public final class HourRankAdapter extends BaseQuickAdapter {
    /**
     * Stays -1 until a caller sets it. Only the value 2 selects the party animation; every other
     * value uses the live animation.
     */
    public int rankType = -1;

    /** Called with the row's entry when a row's avatar is tapped (the hour rank screen sets it). */
    public RankClickListener<RankItemInfo, Integer> onHeaderClick;

    /** Called with the row's entry when a row is tapped (the hour rank screen sets it). */
    public RankClickListener<RankItemInfo, Integer> onItemClick;

    public HourRankAdapter() {
        super(R.layout.item_hour_rank_list, null);
        // Row taps go to onItemClick and avatar taps (the child click that convert registers) to
        // onHeaderClick, each with the tapped entry; unset listeners do nothing.
        setOnItemClickListener((adapter, view, position) -> {
            RankItemInfo item = (RankItemInfo) getItem(position);
            if (onItemClick != null && item != null) {
                onItemClick.onClick(item, position);
            }
        });
        setOnItemChildClickListener((adapter, view, position) -> {
            RankItemInfo item = (RankItemInfo) getItem(position);
            // The id check limits this callback to taps on ivAvatar, the only child view convert
            // registers.
            if (onHeaderClick != null && item != null && view.getId() == R.id.ivAvatar) {
                onHeaderClick.onClick(item, position);
            }
        });
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        RankItemInfo item = (RankItemInfo) data;
        // A null helper or entry leaves the row as it was last bound.
        if (helper != null && item != null) {
            helper.setText(
                    R.id.tvNickName, item.getRankExtend() != null ? item.getRankExtend().getNickName() : null);
            helper.setText(R.id.tvRank, String.valueOf(item.getRank()));
            helper.setText(R.id.tvCoin, String.valueOf(item.getScore()));
            helper.setText(R.id.tvRank, String.valueOf(item.getRank()));
            // The status shows only when the rank extend info and its biz info are both present
            // and the in-live flag is true; if any of these is missing, the status stays hidden.
            boolean inLive = false;
            RankExtendInfo rankExtend = item.getRankExtend();
            if (rankExtend != null) {
                BizInfo biz = rankExtend.getBiz();
                if (biz != null && biz.getInLive()) {
                    inLive = true;
                }
            }

            helper.setVisible(R.id.lottieLiveStatus, inLive);
            int liveResId = rankType == 2 ? R.raw.anim_user_party_status : R.raw.anim_user_live_status;
            LottieAnimationView liveStatusView = (LottieAnimationView) helper.getView(R.id.lottieLiveStatus);
            // The animation is set on every bind even while the view is hidden, so a recycled row
            // always matches the current rankType.
            liveStatusView.setAnimation(liveResId);
            ImageView avatarView = (ImageView) helper.getView(R.id.ivAvatar);
            Context context = this.mContext;
            RankExtendInfo avatarExtend = item.getRankExtend();
            ImageLoader.loadAvatar(
                    context, avatarView, avatarExtend != null ? avatarExtend.getAvatarUrl() : null, 0.0F, 0, 0, false, false, 248);
            // Registering ivAvatar here is what lets the constructor's child-click listener fire
            // for it.
            helper.addOnClickListener(R.id.ivAvatar);
        }
    }
}
