/*
 * Binds one lucky-gift leaderboard row for each LuckyRankItem from the item's UserInfo: age with a
 * gender badge, location, level icon, avatar frame, avatar, nickname, rank and the coins won. Each
 * bind attaches a new LuckyRankClickListener to the avatar, and that listener passes the item's
 * uid to the onAvatarClick callback set on this adapter. Each show/hide branch sets visibility
 * both ways, because RecyclerView reuses rows and a row would otherwise keep the last item's
 * state.
 */
package gift.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.animation.MediaUtils;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;
import app.util3.LevelIconUtils;
import app.util3.ResourceUtils;
import app.util4.AppUtils;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.LevelConfig;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.gift.LuckyRankItem;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import TextHelpers.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class LuckyRankAdapter extends BaseQuickAdapter {
    /**
     * Receives the uid of the user whose avatar was tapped. While it is null, an avatar tap does
     * nothing beyond the click guard in LuckyRankClickListener.
     */
    public Function1<? super String, Unit> onAvatarClick;

    public LuckyRankAdapter() {
        super(R.layout.item_lucky_gift_rank, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        LuckyRankItem item = (LuckyRankItem) o;
        if (holder != null && item != null) {
            UserInfo info = item.getUserInfo();
            // An item without user info leaves every view of the row as it was, and not even the
            // rank is bound.
            if (info != null) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_lucky_rank_avatar);
                ImageView ivAvatarBox = (ImageView) holder.getView(R.id.iv_avatar_box);
                ImageView ivRankIcon = (ImageView) holder.getView(R.id.iv_lucky_rank_icon);
                TextView tvRankText = (TextView) holder.getView(R.id.iv_lucky_rank_text);
                TextView tvName = (TextView) holder.getView(R.id.iv_lucky_rank_name);
                TextView tvWon = (TextView) holder.getView(R.id.tv_won);
                TextView tvLocation = (TextView) holder.getView(R.id.tv_location);
                TextView tvAge = (TextView) holder.getView(R.id.tv_age);
                ImageView ivLevel = (ImageView) holder.getView(R.id.ivLevel);
                tvAge.setText(String.valueOf(info.getAge()));
                // Male and female each get their own icon and background on the age text. Any
                // other value clears the compound drawables, so a reused row loses its previous
                // badge.
                if (info.isMale()) {
                    MediaUtils.setIconAndBackground(tvAge, R.mipmap.icon_male_12, R.drawable.bg_00afff_18);
                } else if (info.isFemale()) {
                    MediaUtils.setIconAndBackground(tvAge, R.mipmap.icon_female_12, R.drawable.bg_ff3da5_18);
                } else {
                    tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
                String addressNew = info.getAddressNew();
                // A null or empty location hides the field.
                if (addressNew == null || addressNew.length() == 0) {
                    tvLocation.setVisibility(android.view.View.GONE);
                } else {
                    tvLocation.setVisibility(android.view.View.VISIBLE);
                    tvLocation.setText(addressNew);
                }
                // A negative level hides the level icon, but the icon is still loaded. The third
                // argument is true for anchors and robot users.
                AppUtilsKt.visibleIf(ivLevel, info.getLevel() >= 0);
                List<LevelConfig> levelConfigs = LevelIconUtils.levelConfigs;
                LevelIconUtils.loadLevelIcon(info.getLevel(), ivLevel, info.isAnchor() || info.isRobotUser());
                String avatarBox = info.getAvatarBox();
                // A null or blank frame URL hides the frame view, so a frame is loaded over the
                // avatar only when it has content.
                if (avatarBox == null || StringUtils.isBlank(avatarBox)) {
                    ViewUtils.makeGone(ivAvatarBox);
                } else {
                    ViewUtils.makeVisible(ivAvatarBox);
                    Lazy lazyLoader = ImageLoader.lazyLoader;
                    ImageLoader.loadAvatar(ivAvatarBox.getContext(), ivAvatarBox, info.getAvatarBox(), 0.0F, 0, 0, false, false, 248);
                }
                int rank = item.getRank();
                // Top three ranks show a medal icon, the rest show the rank number
                switch (rank) {
                    case 1:
                        ivRankIcon.setImageResource(R.mipmap.lucky_rank_1);
                        ViewUtils.makeVisible(ivRankIcon);
                        ViewUtils.makeGone(tvRankText);
                        break;
                    case 2:
                        ivRankIcon.setImageResource(R.mipmap.lucky_rank_2);
                        ViewUtils.makeVisible(ivRankIcon);
                        ViewUtils.makeGone(tvRankText);
                        break;
                    case 3:
                        ivRankIcon.setImageResource(R.mipmap.lucky_rank_3);
                        ViewUtils.makeVisible(ivRankIcon);
                        ViewUtils.makeGone(tvRankText);
                        break;
                    // Any rank other than 1, 2 or 3, including 0 or a negative rank, shows its
                    // number as text. For example, rank 7 gives "7".
                    default:
                        ViewUtils.makeInvisible(ivRankIcon);
                        ViewUtils.makeVisible(tvRankText);
                        tvRankText.setText(String.valueOf(rank));
                        break;
                }
                Lazy lazyLoader = ImageLoader.lazyLoader;
                ImageLoader.loadAvatar(ivAvatar.getContext(), ivAvatar, info.getAvatarUrl(), 0.0F, R.mipmap.avatar_default_round, 0, false, false, 232);
                tvName.setText(info.getNickName());
                // AppUtils.formatCountK formats the coin count, and the result is inserted into
                // the lucky_gift_win_coin string.
                tvWon.setText(ResourceUtils.getStringWithArgs(R.string.lucky_gift_win_coin, AppUtils.formatCountK(Integer.valueOf(item.getCoin()))));
                // A new listener is made on every bind, so a tap always reports the item bound to
                // this row at that moment.
                ivAvatar.setOnClickListener(new LuckyRankClickListener(ivAvatar, this, item));
            }
        }
    }
}
