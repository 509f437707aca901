/*
 * Shows a live room's games, each with a name and a rounded cover. A show event is logged each
 * time a row is bound, recording the game id and the room id given to the constructor.
 */
package app.achieve;

import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.analytics.EventLogger;
import app.imageload.ImageLoader;
import app.text.AppUtils;

import android.widget.ImageView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

public final class LiveGameAdapter extends BaseQuickAdapter {
    public final int liveRoomId;

    public LiveGameAdapter(int liveRoomId) {
        super(R.layout.item_live_game, null);
        this.liveRoomId = liveRoomId;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        GameInfo item = (GameInfo) data;
        helper.setText(R.id.tvGameName, item.getGameName());
        ImageView view = (ImageView) helper.getView(R.id.ivGameIcon);
        ImageLoader.loadRounded(
                this.mContext,
                view,
                item.getGameCoverUrl(),
                6.0F,
                R.mipmap.default_room_game,
                null,
                null,
                224);
        // A new logger is built on every convert, so a row bound again after scrolling records
        // another event.
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("all$_ga%me_&act'ion"));
        // The game id and then the room id are put under keys returned by
        // StringLayoutUtils.putTranslatedAndGet, which also receives the logger and further key
        // text.
        logger.put(
                StringLayoutUtils.putTranslatedAndGet(
                        "sho$w", logger, AppUtils.stripNoiseChars("eve$nt_%act&ion"), "gam$e_i%d"),
                item.getGameId());
        logger.put(
                StringLayoutUtils.putTranslatedAndGet(
                        "liv$e_r%oom", logger, AppUtils.stripNoiseChars("fro$m"), "sub$_fr%om"),
                String.valueOf(this.liveRoomId));
        // The logger goes to ShowOptions.invokeWithDefaults only after both values are in.
        ShowOptions.invokeWithDefaults(logger, false, 3);
    }
}
