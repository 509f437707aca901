/*
 * Binds rows of a PK room gift ranking for one team, chosen at construction, so the red and blue
 * sides use different rank-badge images. A row with no user is drawn as an empty slot with a
 * placeholder avatar, a hidden avatar box and no rank badge. Otherwise the avatar is loaded, plus
 * an avatar-box image when its URL is not blank, and a badge is chosen from the rank.
 */
package app.pridador;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.imageload.ImageLoader;
import app.misc.ViewUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.PKRoomGiftRankInfo;

import strings.StringUtils;

public final class PridaDorRankProvider extends BaseQuickAdapter {

    public final boolean isRedTeam;

    public PridaDorRankProvider(boolean isRedTeam) {
        super(R.layout.item_pk_room_gift_rank, null);
        this.isRedTeam = isRedTeam;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        PKRoomGiftRankInfo giftRankInfo = (PKRoomGiftRankInfo) item;
        // Rows with a null holder or a null item are left untouched.
        if (helper == null || giftRankInfo == null) {
            return;
        }
        ImageView pkRankAvatar = (ImageView) helper.getView(R.id.pk_gift_avatar);
        ImageView pkRankIcon = (ImageView) helper.getView(R.id.pk_gift_rank);
        ImageView pkAvatarBox = (ImageView) helper.getView(R.id.pk_gift_avatar_box);
        if (giftRankInfo.getUserInfo() == null) {
            pkRankAvatar.setImageResource(R.mipmap.icon_pk_room_gift_position_default);
            // Invisible rather than gone, so the box keeps its space in the row layout.
            ViewUtils.makeInvisible(pkAvatarBox);
        } else {
            ImageLoader.loadAvatar(pkRankAvatar.getContext(), pkRankAvatar, giftRankInfo.getUserInfo() != null ? giftRankInfo.getUserInfo().getAvatarUrl() : null, 0.0f, R.mipmap.avatar_default_round, 0, false, false, 232);
            String avatarBoxUrl = giftRankInfo.getUserInfo() != null ? giftRankInfo.getUserInfo().getAvatarBox() : null;
            // A null or blank box URL hides the box, so a recycled row shows no stale frame.
            if (avatarBoxUrl == null || StringUtils.isBlank(avatarBoxUrl)) {
                ViewUtils.makeInvisible(pkAvatarBox);
            } else {
                ViewUtils.makeVisible(pkAvatarBox);
                ImageLoader.loadImage(pkAvatarBox.getContext(), pkAvatarBox, giftRankInfo.getUserInfo() != null ? giftRankInfo.getUserInfo().getAvatarBox() : null, null, null, null, null, 120);
            }
        }
        if (giftRankInfo.getUserInfo() == null) {
            // Gone rather than invisible, so the badge takes no space in an empty slot.
            ViewUtils.makeGone(pkRankIcon);
        } else {
            ViewUtils.makeVisible(pkRankIcon);
            int iconRes;
            if (isRedTeam) {
                int rank = giftRankInfo.getRank();
                // Only ranks 1 and 2 get their own badges. Any other value, such as 0 or 5, falls
                // through to the rank-3 image.
                iconRes = rank == 1 ? R.mipmap.icon_pk_red_rank_1
                        : rank == 2 ? R.mipmap.icon_pk_red_rank_2 : R.mipmap.icon_pk_red_rank_3;
            } else {
                int rank = giftRankInfo.getRank();
                iconRes = rank == 1 ? R.mipmap.icon_pk_blue_rank_1
                        : rank == 2 ? R.mipmap.icon_pk_blue_rank_2 : R.mipmap.icon_pk_blue_rank_3;
            }
            pkRankIcon.setImageResource(iconRes);
        }
    }
}
