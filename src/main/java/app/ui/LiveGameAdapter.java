/*
 * Binds live rooms for the game lobby. Each row shows the host's name, level, rounded avatar,
 * optional country flag, game background and icon, and a count with an icon. Interview mode
 * switches both that icon and the figure shown. The first row gets a leading margin, and the
 * adapter's item click listener is also exposed under the getOnTabSelect and setOnTabSelect names.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collect.AppUtils;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.live4.LiveUserInfo;
import app.misc.ViewUtils;
import app.util3.LevelIconUtils;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

public final class LiveGameAdapter extends fha.u_2 {

    public LiveGameAdapter() {
        super(R.layout.item_lobby_game_live, null);
    }

    /** The row click listener, under the name the game tab sets it by. */
    public final com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener getOnTabSelect() {
        return getOnItemClickListener();
    }

    /**
     * Replaces the adapter's item click listener; getOnTabSelect returns the same object.
     */
    public final void setOnTabSelect(com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public final void bs(fha.dq_2 helper, Object o) {
        LiveUserInfo item = (LiveUserInfo) o;
        // Returns before touching any view, so a recycled row keeps its previous contents.
        if (helper == null || item == null) {
            return;
        }

        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        ImageView ivMaskBg = (ImageView) helper.getView(R.id.gameMaskBg);
        TextView tvDiamond = (TextView) helper.getView(R.id.tvDiamond);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        ImageView ivCountryIcon = (ImageView) helper.getView(R.id.ivCountryIcon);
        ImageView ivLevel = (ImageView) helper.getView(R.id.ivLevel);
        ImageView gameIconView = (ImageView) helper.getView(R.id.ivGameIcon);

        View itemView = helper.itemView;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) throw new NullPointerException(app.text.AppUtils.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1idx2.re3cyc4ler5vie6w.w7idg8et.9Rec:ycl;erV<iew=.La>you?tPa@ramAs"));
        RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) lp;
        // Position 0 alone gets 16 dp; the rest are set to 0 so that recycled views drop an old
        // margin.
        llp.setMarginStart(helper.getLayoutPosition() == 0 ? AppUtilsKt.dpToPx(16) : 0);
        itemView.setLayoutParams(llp);

        tvName.setText(item.getNickname());
        LevelIconUtils.loadLevelIcon(item.getLiveLevel(), ivLevel, true);
        // Loaded with a 12f corner value and the default wall picture as the placeholder resource.
        ImageLoader.loadRounded(eG, ivAvatar, item.getAvatarUrl(), 12.f, R.mipmap.bg_image_wall_default_pic, null, null, 224);

        // A null or empty country icon URL hides the flag instead of loading nothing into it.
        if (TextHelpers.StringUtils.isNullOrEmpty(item.getCouIcon())) {
            ViewUtils.makeGone(ivCountryIcon);
        } else {
            ViewUtils.makeVisible(ivCountryIcon);
            ImageLoader.loadImage(ivCountryIcon.getContext(), ivCountryIcon, item.getCouIcon(), null, null, null, null, 120);
        }

        // Shown on every bind, even without game info, in which case null URLs go to the loader.
        ViewUtils.makeVisible(ivMaskBg);
        ViewUtils.makeVisible(gameIconView);

        ImageLoader.loadImage(ivMaskBg.getContext(), ivMaskBg, item.getGameInfo() == null ? null : item.getGameInfo().getBgUrl(), null, null, null, null, 120);
        ImageLoader.loadImage(gameIconView.getContext(), gameIconView, item.getGameInfo() == null ? null : item.getGameInfo().getIcon(), null, null, null, null, 120);

        // Interview mode shows the coin icon with the displaySpecie figure; otherwise it shows the
        // diamond icon with the user's cost coins.
        Drawable diamondDrawable = AppUtils.isInterviewMode() ? ResourceUtils.getDrawableById(R.mipmap.ic_live_wall_item_coin) : ResourceUtils.getDrawableById(R.mipmap.icon_diamond_26);
        tvDiamond.setCompoundDrawablesWithIntrinsicBounds(diamondDrawable, null, null, null);
        tvDiamond.setText(AppUtils.isInterviewMode() ? app.util4.AppUtils.formatCountK(Integer.valueOf(item.getDisplaySpecie())) : app.util4.AppUtils.formatCountK(Long.valueOf(item.getUserCostCoins())));

        ViewUtils.makeVisible(tvDiamond);
    }
}
