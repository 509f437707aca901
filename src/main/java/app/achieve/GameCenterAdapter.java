/*
 * Lists games in the game center, showing each game's name and rounded cover. A show event is
 * logged every time a row is bound. The sourceType passed at construction is attached as text to
 * every such event.
 */
package app.achieve;

import android.widget.ImageView;

import app.analytics.EventLogger;
import app.imageload.ImageLoader;
import analytics.params.StringLayoutUtils;
import app.text.AppUtils;
import analytics.sender.ShowOptions;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;

public final class GameCenterAdapter extends fha.u_2<GameInfo, fha.dq_2> {
    public final int sourceType;

    public GameCenterAdapter(int i) {
        super(R.layout.item_game_center, null);
        this.sourceType = i;
    }

    /** Binds a row with this adapter's convert (fha.u_2 binds its rows through bs; the cast picks this class's form). */
    @Override
    public final void bs(fha.dq_2 helper, GameInfo item) {
        convert((BaseViewHolder) helper, item);
    }

    public final void convert(BaseViewHolder baseViewHolder, GameInfo gameInfo) {
        GameInfo gameInfo2 = gameInfo;
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tvGameName, gameInfo2.getGameName());
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivGameIcon);
            Lazy lazyValue = ImageLoader.lazyImpl;
            ImageLoader.loadRounded(mContext, imageView, gameInfo2.getGameCoverUrl(), 8.0f, R.mipmap.default_room_game, null, null, 224);
            // A fresh EventLogger is built on each bind, so a row scrolled back into view logs
            // again.
            EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("all$_ga%me_&act'ion"));
            // The game id and the source type are added as parameters before the event is sent.
            eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("sho$w", eventLogger, AppUtils.stripNoiseChars("eve$nt_%act&ion"), "gam$e_i%d"), gameInfo2.getGameId());
            eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("liv$e_r%oom", eventLogger, AppUtils.stripNoiseChars("fro$m"), "sub$_fr%om"), String.valueOf(this.sourceType));
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        }
    }
}
