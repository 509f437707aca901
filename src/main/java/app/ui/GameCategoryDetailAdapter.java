/*
 * Binds game rows on a category detail page: the cover and tag images, the category, name and
 * description texts, and a show event logged on each bind. The other public methods expose the
 * base adapter's paging and click APIs under the page's names.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import app.analytics.EventLogger;
import app.game3.GameDetail;
import app.game3.GameImageInfo;
import app.game3.GameInfo2;
import app.game3.LobbyImages;
import app.imageload.ImageLoader;
import app.text.AppUtils;

import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;

import kotlin.Lazy;

import chat.streammet.videocall.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public final class GameCategoryDetailAdapter extends BaseQuickAdapter {
    public GameCategoryDetailAdapter() {
        super(R.layout.item_game_category_detail, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        GameDetail detailBean = (GameDetail) item;
        // A null item leaves the recycled row unchanged.
        if (detailBean != null) {
            ImageView ivGameCover = (ImageView) holder.getView(R.id.ivGameCover);
            ImageView ivGameTag = (ImageView) holder.getView(R.id.ivGameTag);
            Lazy loader = ImageLoader.lazyImpl;
            Context context = ivGameCover.getContext();
            LobbyImages icon = detailBean.getIcon();
            // A null icon or tag passes a null URL to the loader.
            ImageLoader.loadImage(context, ivGameCover, icon != null ? icon.getLobbyImg() : null, null, null, null, null, 120);
            context = ivGameTag.getContext();
            GameImageInfo tag = detailBean.getTag();
            ImageLoader.loadImage(context, ivGameTag, tag != null ? tag.getIcon() : null, null, null, null, null, 120);
            GameInfo2 game = detailBean.getGame();
            String category;
            boolean hasCategory;
            // The category label is shown only when the game and its category are non-null and the
            // category is non-empty. For example, a category of "" hides the label, though setText
            // still receives that empty string.
            if (game != null && (category = game.getCategory()) != null && category.length() > 0) {
                hasCategory = true;
            } else {
                hasCategory = false;
            }
            holder.setVisible(R.id.tvGameType, hasCategory);
            holder.setText(R.id.tvGameType, ((detailBean.getGame() != null) ? detailBean.getGame().getCategory() : null));
            holder.setText(R.id.tvGameName, ((detailBean.getGame() != null) ? detailBean.getGame().getName() : null));
            holder.setText(R.id.tvGameDesc, ((detailBean.getGame() != null) ? detailBean.getGame().getDesc() : null));
            // A new logger is created on every bind, so each time a row is rebound it logs another
            // show event.
            EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("all$_ga%me_&act'ion"));
            // The game id's parameter name is the value returned by
            // StringLayoutUtils.putTranslatedAndGet, which also receives this logger.
            String eventKey = StringLayoutUtils.putTranslatedAndGet("sho$w", eventLogger, AppUtils.stripNoiseChars("eve$nt_%act&ion"), "gam$e_i%d");
            String gameId = detailBean.getGame() != null ? detailBean.getGame().getId() : null;
            // A missing game or id falls back to the stripped empty literal, so putParam never
            // receives a null id.
            if (gameId == null) {
                gameId = AppUtils.stripNoiseChars("");
            }

            eventLogger.putParam(eventKey, gameId);
            eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("gam$e_l%obb&y", eventLogger, AppUtils.stripNoiseChars("fro$m"), "sub$_fr%om"), AppUtils.stripNoiseChars("cat$ego%ry_&det'ail"));
            // Dispatch comes last so that both parameters are already on the logger.
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        }

    }

    /** Appends a further page of games ({@link #addData(Collection)}). */
    public final void appendItems(Collection items) {
        addData(items);
    }

    /** {@link #setOnLoadMoreListener(RequestLoadMoreListener, RecyclerView)}, under the category page's name. */
    public final void setLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener, recyclerView);
    }

    /** The row click listener ({@link #getOnItemClickListener()}), under the category page's name. */
    public final OnItemClickListener getActionDispatcher() {
        return getOnItemClickListener();
    }

    /**
     * Counterpart of getActionDispatcher: it replaces the base adapter's item click listener.
     */
    public final void setActionDispatcher(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }
}
