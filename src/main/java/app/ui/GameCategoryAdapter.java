/*
 * Binds each game in the lobby's category row. It loads the cover and tag images, gives the first
 * item a leading margin, fills the type, name and description texts, and records an analytics show
 * event for the game. Every call of bs logs the event, so a row rebound while scrolling is
 * reported again. Missing nested objects are read as null rather than failing.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventLogger;
import app.diagnostics.AppUtilsKt;
import app.game3.GameDetail;
import app.imageload.ImageLoader;
import app.text.AppUtils;
import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;

import chat.beltevik.videocall.R;

/**
 * 游戏大厅-游戏分类
 */
public final class GameCategoryAdapter extends adapters.QuickAdapter {

    public GameCategoryAdapter() {
        super(R.layout.item_game_lobby_category, null);
    }

    @Override
    public final void bs(fha.dq_2 helper, Object o) {
        GameDetail detail = (GameDetail) o;
        // A null entry leaves the recycled row showing whatever it held before.
        if (detail == null) return;

        ImageView ivGameCover = (ImageView) helper.getView(R.id.ivGameCover);
        ImageView ivGameTag = (ImageView) helper.getView(R.id.ivGameTag);
        ImageLoader.loadImage(ivGameCover.getContext(), ivGameCover, detail.getIcon() == null ? null : detail.getIcon().getLobbyImg(), null, null, null, null, 120);
        ImageLoader.loadImage(ivGameTag.getContext(), ivGameTag, detail.getTag() == null ? null : detail.getTag().getIcon(), null, null, null, null, 120);

        View itemView = helper.itemView;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Item views must already carry RecyclerView layout params; without any, binding fails
        // here.
        if (lp == null) throw new NullPointerException(AppUtils.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1idx2.re3cyc4ler5vie6w.w7idg8et.9Rec:ycl;erV<iew=.La>you?tPa@ramAs"));
        RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) lp;
        // Only position 0 gets 16 dp; other positions set 0 explicitly, because a recycled view
        // may still hold the first item's margin.
        llp.setMarginStart(helper.getLayoutPosition() == 0 ? AppUtilsKt.dpToPx(16) : 0);
        itemView.setLayoutParams(llp);

        // The tag image is hidden when the tag or its icon URL is missing or empty.
        AppUtilsKt.setVisible(ivGameTag, !TextUtils.isEmpty(detail.getTag() == null ? null : detail.getTag().getIcon()));
        helper.bs(R.id.tvGameType, !TextUtils.isEmpty(detail.getGame() == null ? null : detail.getGame().getCategory()));
        helper.a7(R.id.tvGameType, detail.getGame() == null ? null : detail.getGame().getCategory());
        helper.a7(R.id.tvGameName, detail.getGame() == null ? null : detail.getGame().getName());
        helper.a7(R.id.tvGameDesc, detail.getGame() == null ? null : detail.getGame().getDesc());

        EventLogger create = new EventLogger(AppUtils.stripNoiseChars("all$_ga%me_&act'ion"));
        String gameIdKey = StringLayoutUtils.putTranslatedAndGet("sho$w", create, AppUtils.stripNoiseChars("eve$nt_%act&ion"), "gam$e_i%d");
        String gameId = detail.getGame() == null ? null : detail.getGame().getId();
        // A missing game id is replaced so the parameter is never null.
        create.putParam(gameIdKey, gameId == null ? AppUtils.stripNoiseChars("") : gameId);
        // The source value here marks the category row; the recommend adapter sends a different
        // one.
        create.putParam(StringLayoutUtils.putTranslatedAndGet("gam$e_l%obb&y", create, AppUtils.stripNoiseChars("fro$m"), "sub$_fr%om"), AppUtils.stripNoiseChars("cat$ego%ry"));
        ShowOptions.Defaults.invokeWithDefaults(create, false, 3);
    }
}
