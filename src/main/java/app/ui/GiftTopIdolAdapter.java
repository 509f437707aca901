/*
 * Binds one ranking row per RankItemInfo: nickname, avatar with an optional frame, level icon and
 * country flag, all read from the item's rank extension and its biz block. Every field guards
 * against a null extension or biz, falling back to null text and URLs, level 0 and not-anchor. The
 * avatar placeholder drawable is built once by AvatarDrawableProvider through a lazy and shared by
 * all rows. getListener and setListener only expose the base adapter's item click listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.diagnostics.AppUtilsKt;
import app.prefs.AppPreferences;
import app.util3.LevelIconUtils;
import app.wrapper.ValueWrapper;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity;
import chat.beltevik.videocall.lib_commons.model.LevelConfig;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Lazy;
import common.LazyFactory;
import common.LazyMode;

import java.util.List;

public final class GiftTopIdolAdapter extends BaseQuickAdapter {
    public final Context context;
    /**
     * Created on the first getValue in convert and reused for every later row; built with
     * LazyMode.NONE.
     */
    public final Lazy placeholder;

    /**
     * The activity is kept as the adapter's context.
     */
    public GiftTopIdolAdapter(UserTopIdolRankActivity context) {
        super(R.layout.item_gift_top_idol, null);
        this.context = context;
        this.placeholder = LazyFactory.lazy(LazyMode.NONE, new AvatarDrawableProvider(this));
    }

    /** The row click listener, under the name the idol ranking sets it by. */
    public final BaseQuickAdapter.OnItemClickListener getListener() {
        return getOnItemClickListener();
    }

    public final void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        RankItemInfo data = (RankItemInfo) item;
        String str = null;
        // A null extension gives null nickname text.
        holder.setText(R.id.tvNickName, data.getRankExtend() == null ? null : data.getRankExtend().getNickName());
        AvatarImageView ivAvatar = (AvatarImageView) holder.getView(R.id.ivAvatar);
        String avatarUrl = data.getRankExtend() != null ? data.getRankExtend().getAvatarUrl() : null;
        // Frame URL and type each need the extension, biz and avatar frame. If any is missing both
        // are null and loadAvatar draws the avatar without a frame.
        String avatarFrame = data.getRankExtend() == null || data.getRankExtend().getBiz() == null
                || data.getRankExtend().getBiz().getAvatarFrame() == null
                ? null
                : data.getRankExtend().getBiz().getAvatarFrame().getRscUrl();
        String avatarFrameType = data.getRankExtend() == null || data.getRankExtend().getBiz() == null
                || data.getRankExtend().getBiz().getAvatarFrame() == null
                ? null
                : data.getRankExtend().getBiz().getAvatarFrame().getRscType();
        // The first bound row triggers creation of the placeholder.
        Drawable value = (Drawable) placeholder.getValue();
        AvatarImageView.loadAvatar(ivAvatar, avatarUrl, avatarFrame, avatarFrameType, null, new ValueWrapper(
                value),
                40);
        List<LevelConfig> list = LevelIconUtils.anchorLevels;
        // A missing extension or biz gives level 0 and not-anchor for the icon load.
        int level = data.getRankExtend() == null || data.getRankExtend().getBiz() == null
                ? 0
                : data.getRankExtend().getBiz().getLevel();
        boolean isAnchor = (data.getRankExtend() == null || data.getRankExtend().getBiz() == null) ? false :
                data.getRankExtend().getBiz().isAnchor();
        LevelIconUtils.loadLevelIcon(
                level,
                (ImageView) holder.getView(R.id.ivLevel),
                isAnchor
        );
        // The level is read again for the visibility check and gives the same value as above.
        int level2 = data.getRankExtend() == null || data.getRankExtend().getBiz() == null
                ? 0
                : data.getRankExtend().getBiz().getLevel();
        Lazy lazyInstance = AppPreferences.lazyInstance;
        int displayLevelThreshold = AppPreferences.getDisplayLevelThreshold();
        // The level icon shows only when the level reaches the AppPreferences threshold. For
        // example, with a threshold of 10, level 9 hides it and level 10 shows it; the fallback
        // level 0 hides it unless the threshold is 0 or less.
        holder.setVisible(R.id.ivLevel, level2 >= displayLevelThreshold);
        ImageView ivCountryIcon = (ImageView) holder.getView(R.id.ivCountryIcon);
        String couIcon = data.getRankExtend() == null || data.getRankExtend().getBiz() == null
                ? null
                : data.getRankExtend().getBiz().getCouIcon();
        // The flag is hidden for a null or empty icon URL.
        AppUtilsKt.setVisible(ivCountryIcon, !(couIcon == null || couIcon.length() == 0));
        RequestManager with = Glide.with(mContext);
        if (data.getRankExtend() != null && data.getRankExtend().getBiz() != null) {
            str = data.getRankExtend().getBiz().getCouIcon();
        }
        // The Glide load runs even when the flag is hidden, with a null model when the extension
        // or biz is missing.
        with.load(str).into(ivCountryIcon);
    }
}
