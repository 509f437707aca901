/*
 * Routes four unrelated callbacks through one object, casting host to the type each callback
 * needs. A game list click opens the clicked game, and a pull to refresh reloads a game wall. A
 * year change updates a date picker, and fetch resumes a running job with a timeout result. Each
 * method casts host on entry, so an instance registered on a callback whose host type differs
 * throws ClassCastException in that method.
 */
package app.ixrevio;

import app.analytics.EventLogger;
import app.analytics2.AnalyticsReporter;
import app.game3.GameDetail;
import app.game3.GameInfo2;
import app.liveroom.GameRankViewModel;
import app.match.notify.WebGameActivity;
import app.task.loader.Loadable;
import app.text.AppUtils;
import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import jobs.BaseJob;
import jobs.JobResultImpl;
import jobs.JobResultState;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.internal.activity.GameCategoryDetailActivity;
import chat.beltevik.videocall.internal.fragment.game.GameWallFragment;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

// Shared callback; the host is cast to the type each interface is registered on.
public final class ActionDispatcher implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, NumberPicker.ValueChangeListener, Loadable {

    public final Object host;

    public ActionDispatcher(Object host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        GameCategoryDetailActivity activity = (GameCategoryDetailActivity) this.host;
        int defaultOffset = GameCategoryDetailActivity.DEFAULT_OFFSET;
        // An item at position i of the adapter's ha that is not a GameDetail, or a detail whose
        // getGame() is null, makes the click do nothing.
        Object obj = baseQuickAdapter.ha.get(i);
        GameDetail gameDetail = null;
        if (obj instanceof GameDetail) {
            gameDetail = (GameDetail) obj;
        }
        if (gameDetail != null) {
            GameInfo2 gameInfo = gameDetail.getGame();
            if (gameInfo != null) {
                GameRankViewModel viewModel = activity.viewModel;
                // The rank guide is requested on the activity's view model for the game id, before
                // the analytics and the navigation steps.
                viewModel.fetchGameRankGuide(gameInfo.getId());

                // Both putParam keys come from StringLayoutUtils.putTranslatedAndGet, which is
                // also given the event, and the event is sent only after both parameters are set.
                EventLogger event = new EventLogger(AppUtils.stripNoiseChars("all$_ga%me_&act'ion"));

                event.putParam(StringLayoutUtils.putTranslatedAndGet("cli$ck", event, AppUtils.stripNoiseChars("eve$nt_%act&ion"), "gam$e_i%d"), gameInfo.getId());
                event.putParam(StringLayoutUtils.putTranslatedAndGet("gam$e_l%obb&y", event, AppUtils.stripNoiseChars("fro$m"), "sub$_fr%om"), AppUtils.stripNoiseChars("cat$ego%ry_&det'ail"));

                ShowOptions.Defaults.invokeWithDefaults(event, false, 3);

                String joinUrl = gameInfo.getUrl();
                int type = gameInfo.getType().getValue();
                String gameName = gameInfo.getName();

                int defaultFlag = WebGameActivity.defaultFlag;
                // The launch uses the game's url, type value, name and id, plus a source label run
                // through AppUtils.stripNoiseChars.
                WebGameActivity.Launcher.start(activity, joinUrl, type, gameName, gameInfo.getId(), AppUtils.stripNoiseChars("my_$gam%e"));
            }
        }
    }

    @Override
    public final void onRefresh() {
        GameWallFragment fragment = (GameWallFragment) this.host;

        GameWallFragment.Companion companion = GameWallFragment.Companion;
        // A view event is reported before the refresh indicator is shown and loadData starts, so
        // the report is made whatever the load then does.
        AnalyticsReporter.reportLiveView(AppUtils.stripNoiseChars("fre$sh"), null, null, null, null, null, null, null, null, null, null, null, 16382);
        fragment.showRefreshing(true);
        fragment.loadData();
    }

    @Override
    public final void onValueChange() {
        NumberPicker yearPicker = ((DateTimePicker) this.host).yearPicker;
        DateTimePicker picker = (DateTimePicker) this.host;
        // The year is copied from yearPicker before adjustDayRange and updateMonthAndDayRanges
        // run, and notifyDateChanged is called last, after both range updates.
        picker.year = yearPicker.getValue();
        picker.adjustDayRange();
        picker.updateMonthAndDayRanges();
        picker.notifyDateChanged();
    }

    @Override
    public final void fetch() {
        BaseJob baseJob = (BaseJob) this.host;
        Object lock = BaseJob.lock;
        // A job that is no longer running is left alone; a running one gets a JobResultImpl in
        // state ResumeAsyncTimeOut with no payload and -1L.
        if (baseJob.isRunning()) {
            baseJob.runAsync(new JobResultImpl(JobResultState.ResumeAsyncTimeOut, null, -1L));
        }
    }

}
