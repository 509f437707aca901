/*
 * Shows PK contribution ranks. Ranks 1 to 3 get a medal image and a matching background, and later
 * ranks get their number as text with no background. Each row also shows the avatar, a
 * short-formatted coin count, the nickname and a level icon from the entry's user info, any of
 * which may be missing. A new AvatarClickListener goes on the avatar at every bind, so taps reach
 * onAvatarClick with that row's uid.
 */
package app.achieve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.live.model2.RankInfo;
import app.util3.LevelIconUtils;
import kotlin.Unit;

import android.content.Context;
import android.widget.ImageView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlin.jvm.functions.Function1;

public final class PkContributeRankAdapter extends BaseQuickAdapter {
    /**
     * AvatarClickListener reads this on each tap; when it is null, a tap only triggers the 600 ms
     * click lock.
     */
    public Function1<? super String, Unit> onAvatarClick;

    public PkContributeRankAdapter() {
        super(R.layout.item_pk_room_contribute_rank, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        RankInfo item = (RankInfo) data;
        // For any rank value, exactly one of the medal image and the rank text is visible.
        helper.setVisible(R.id.ivRank, item.getRank() <= 3);
        helper.setVisible(R.id.tvRank, item.getRank() > 3);
        switch (item.getRank()) {
            case 1:
                helper.setImageResource(R.id.ivRank, R.mipmap.ic_pk_room_contribute_rank_1);
                helper.setImageResource(R.id.ivBg, R.drawable.bg_pk_room_contribute_rank_1);
                break;
            case 2:
                helper.setImageResource(R.id.ivRank, R.mipmap.ic_pk_room_contribute_rank_2);
                helper.setImageResource(R.id.ivBg, R.drawable.bg_pk_room_contribute_rank_2);
                break;
            case 3:
                helper.setImageResource(R.id.ivRank, R.mipmap.ic_pk_room_contribute_rank_3);
                helper.setImageResource(R.id.ivBg, R.drawable.bg_pk_room_contribute_rank_3);
                break;
            default:
                helper.setText(R.id.tvRank, String.valueOf(item.getRank()));
                // Resource 0 clears a background a recycled view may still hold from a top-three
                // row.
                helper.setImageResource(R.id.ivBg, 0);
        }

        ImageView avatarView = (ImageView) helper.getView(R.id.ivAvatar);
        Context context = this.mContext;
        UserProperties avatarUser = item.getUserInfo();
        ImageLoader.loadAvatar(
                context,
                avatarView,
                avatarUser != null ? avatarUser.getAvatarUrl() : null,
                0.0F,
                R.mipmap.avatar_default_round,
                0,
                false,
                false,
                232);
        helper.setText(R.id.tvCoin, AppUtilsKt.formatShortCount(item.getDisplayCoins()));
        UserProperties nameUser = item.getUserInfo();
        helper.setText(R.id.tvNickName, nameUser != null ? nameUser.getNickName() : null);
        UserProperties levelUser = item.getUserInfo();
        // Level stays 0 when there is no user info.
        int level = 0;
        if (levelUser != null) {
            level = levelUser.getLevel();
        }

        LevelIconUtils.loadLevelIcon(level, (ImageView) helper.getView(R.id.ivLevel), false);
        // Replacing the listener on each bind ties a recycled avatar to the current entry.
        avatarView.setOnClickListener(new AvatarClickListener(avatarView, this, item));
    }
}
