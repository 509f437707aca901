/*
 * Binds recommended games in the game lobby. Each card gets a tag badge, a thumbnail icon and a
 * rounded background cover. When the game has an animated cover URL, the card also gets a looping
 * AnimEffectView whose download listener is given the card's progress bar. Started animation views
 * are kept in mAnimEffectViews so the owner can reach them through getViews. Like the category
 * adapter, each bind fills the type, name and description texts and logs a show event, here with
 * its own source value.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventLogger;
import app.diagnostics.AppUtilsKt;
import app.game3.GameDetail;
import app.imageload.ImageLoader;
import app.text.AppUtils;
import analytics.params.DispatchTask;
import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

import java.util.ArrayList;

/**
 * 游戏大厅-推荐
 */
public final class RecommendGameAdapter extends fha.u_2 {

    /**
     * Each view that starts a looping cover animation is appended here once. Nothing in this
     * class removes entries.
     */
    public final ArrayList mAnimEffectViews = new ArrayList<>();

    public RecommendGameAdapter() {
        super(R.layout.item_game_lobby_recommend, null);
    }

    /** The cover animation views started so far, under the name the game tab's refresh releases them by. */
    public final ArrayList getViews() {
        return mAnimEffectViews;
    }

    /** The row click listener, under the name the game tab sets it by. */
    public final com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener getOwner() {
        return getOnItemClickListener();
    }

    /**
     * Replaces the item click listener that getOwner returns.
     */
    public final void setOwner(com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /**
     * The position that receives the 16 dp leading margin.
     */
    public static final int initialPosition = 0;

    @Override
    public final void bs(fha.dq_2 helper, Object o) {
        GameDetail detail = (GameDetail) o;
        // A null entry returns early, leaving the recycled card's old images and animation state
        // in place.
        if (detail == null) return;

        ImageView ivBgGameCover = (ImageView) helper.getView(R.id.ivBgGameCover);
        ImageView ivGameTag = (ImageView) helper.getView(R.id.ivGameTag);
        ImageView ivGameIcon = (ImageView) helper.getView(R.id.ivGameIcon);
        AnimEffectView animGameCover = (AnimEffectView) helper.getView(R.id.animGameCover);
        ProgressBar pbLoading = (ProgressBar) helper.getView(R.id.pbLoading);

        // The badge is hidden when the tag or its icon URL is missing or empty.
        AppUtilsKt.setVisible(ivGameTag, !TextUtils.isEmpty(detail.getTag() == null ? null : detail.getTag().getIcon()));
        ImageLoader.loadImage(ivGameTag.getContext(), ivGameTag, detail.getTag() == null ? null : detail.getTag().getIcon(), null, null, null, null, 120);
        ImageLoader.loadImage(ivGameIcon.getContext(), ivGameIcon, detail.getIcon() == null ? null : detail.getIcon().getThumbImg(), null, null, null, null, 120);

        View itemView = helper.itemView;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) throw new NullPointerException(AppUtils.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1idx2.re3cyc4ler5vie6w.w7idg8et.9Rec:ycl;erV<iew=.La>you?tPa@ramAs"));
        RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) lp;
        // Other positions set 0, so a recycled card loses any margin it had at position 0.
        llp.setMarginStart(helper.getLayoutPosition() == initialPosition ? AppUtilsKt.dpToPx(16) : 0);
        itemView.setLayoutParams(llp);

        // The animated view is hidden for games without an animated cover URL; the static cover
        // below is loaded either way.
        AppUtilsKt.setVisible(animGameCover, !TextUtils.isEmpty(detail.getIcon() == null ? null : detail.getIcon().getLobbyRecoAniImg()));

        // Uses a 12f corner value and a rounded placeholder drawable while loading.
        ImageLoader.loadRounded(ivBgGameCover.getContext(), ivBgGameCover, detail.getIcon() == null ? null : detail.getIcon().getLobbyRecoImg(), 12.f, R.drawable.bg_e4e8ed_12dp, null, null, 224);

        if (detail.getIcon() != null) {
            String lobbyRecoAniImg = detail.getIcon().getLobbyRecoAniImg();
            if (!TextUtils.isEmpty(lobbyRecoAniImg)) {
                animGameCover.setLoop(Integer.MAX_VALUE);
                animGameCover.setDownloadListener(new AnimLoadingHandler(pbLoading, ivBgGameCover));
                // Posted to the view, so the DispatchTask runs after the current bind returns,
                // when the view's queue is processed.
                animGameCover.post(new DispatchTask(5, animGameCover, detail));
                // The contains check keeps a recycled view from being listed twice; each check
                // scans the whole list.
                if (!mAnimEffectViews.contains(animGameCover)) mAnimEffectViews.add(animGameCover);
            }
        }

        helper.bs(R.id.tvGameType, !TextUtils.isEmpty(detail.getGame() == null ? null : detail.getGame().getCategory()));
        helper.a7(R.id.tvGameType, detail.getGame() == null ? null : detail.getGame().getCategory());
        helper.a7(R.id.tvGameName, detail.getGame() == null ? null : detail.getGame().getName());
        helper.a7(R.id.tvGameDesc, detail.getGame() == null ? null : detail.getGame().getDesc());

        // Logged on every bind, so cards rebound during scrolling report again.
        EventLogger create = new EventLogger(AppUtils.stripNoiseChars("all$_ga%me_&act'ion"));
        String gameIdKey = StringLayoutUtils.putTranslatedAndGet("sho$w", create, AppUtils.stripNoiseChars("eve$nt_%act&ion"), "gam$e_i%d");
        String gameId = detail.getGame() == null ? null : detail.getGame().getId();
        // A missing game id is sent as the stripNoiseChars result instead of null.
        create.putParam(gameIdKey, gameId == null ? AppUtils.stripNoiseChars("") : gameId);
        create.putParam(StringLayoutUtils.putTranslatedAndGet("gam$e_l%obb&y", create, AppUtils.stripNoiseChars("fro$m"), "sub$_fr%om"), AppUtils.stripNoiseChars("rec$omm%end"));
        ShowOptions.Defaults.invokeWithDefaults(create, false, 3);
    }
}
