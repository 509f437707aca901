/*
 * Implements many callback interfaces in one class; each method casts target to the object that
 * callback serves and acts on it. Most interfaces map to a single target type, so an instance must
 * be built with the target that matches the interface it is registered as. Only the adapter item
 * click reads kind, which chooses between a video list fragment and a paged content fragment.
 */
package app.ui4;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.account.UserLanguageChangeActivity;
import app.analytics.LiveEvents;
import app.analytics2.AnalyticsReporter;
import app.avatar3.GameType;
import app.call.preview.UserContentShowActivity;
import app.chat.ui.OptionListPanel;
import app.splash.VideoListFragment;
import app.eventbus.EventBus;
import app.live.filter.LiveWallFragment;
import app.live.model.LiveGameInfo2;
import app.liveroom.GameRankViewModel;
import app.liveroom.ui.GameBannerFragment;
import app.liveroom.ui.GameStartObserver;
import app.panel.PagedContentFragment;
import app.request.RequestLauncher;
import app.gift.GiftRankDialog;
import app.text.AppUtils;
import app.ui.LanguageSelectAdapter;
import app.util3.ClickUtils;
import app.dispatch2.CameraSession;
import lists.ListUtils;
import easing.ClampedMapper;
import easing.ValueMapper;
import lifecycle.RequestChain;
import mathutil.MathUtil;
import widget.SelectedTagsView;

import android.os.Build;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* One listener class serving many callback interfaces; target is the object the callback acts on and kind picks the branch where one interface serves several targets. */
public final class MultiCallbackListener implements SelectedTagsView.OnRemoveListener, app.adapter.InterestAdapter.OnItemClickListener2, CallbackToFutureAdapter.Resolver, ValueMapper, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, NumberPicker.OnValueSettledListener, OnBannerListener, ListenerSet.Event {

    /**
     * Read only by the adapter item click: 4 picks the video list branch and any other value picks
     * the paged content branch.
     */
    public final int kind;

    /**
     * Cast in each callback to the type that callback expects; a wrong type throws
     * ClassCastException when the callback fires.
     */
    public final java.lang.Object target;

    public MultiCallbackListener(java.lang.Object target, int kind) {
        super();
        this.target = target;
        this.kind = kind;
    }

    @java.lang.Override
    public final void OnBannerClick(java.lang.Object data, int position) {
        GameBannerFragment fragment = (GameBannerFragment) target;
        GameInfo info = (GameInfo) data;
        // The banner item view is made briefly unclickable before anything else, to block repeated
        // taps while the game is being chosen.
        ClickUtils.disableClickBriefly(fragment.bannerAdapter.getViewHolder().itemView);
        String action = AppUtils.stripNoiseChars("cli$ck");
        // String.valueOf turns a missing room id into the text null instead of throwing.
        String roomValue = String.valueOf(fragment.getLiveRoomViewModel().roomIdState.getValue());
        String gameId = info.getGameId();
        // A null game id is replaced before logging, and again before the game is selected and
        // started.
        LiveEvents.logGameEvent(action, roomValue, gameId == null ? AppUtils.stripNoiseChars("") : gameId);
        // postValue hands the id to LiveData asynchronously, so observers see it on the main
        // thread after this method returns.
        fragment.getLiveRoomViewModel().selectedGame.postValue(info.getGameId());
        GameRankViewModel rankViewModel = fragment.gameRankViewModel;
        if (rankViewModel != null) {
            String selectedId = info.getGameId();
            rankViewModel.selectGame(selectedId == null ? AppUtils.stripNoiseChars("") : selectedId);
        }
        // Only BaiShun games are started through a request here, and only when the rank view model
        // exists; every other game type is announced as a LiveGameInfo2 on the event bus instead.
        if (info.getGameType() == GameType.BaiShun) {
            GameRankViewModel startViewModel = fragment.gameRankViewModel;
            if (startViewModel != null) {
                String startId = info.getGameId();
                String safeId = startId == null ? AppUtils.stripNoiseChars("") : startId;
                RequestChain request = GameRankViewModel.startGame(startViewModel, safeId, fragment.getLiveRoomViewModel().getRoomId(), null, 4);
                GameStartObserver observer = new GameStartObserver(fragment, info);
                request.result.observe(fragment.resultOwner, observer);
                RequestLauncher.launch(request, fragment.getFragmentHost());
            }
        } else {
            EventBus eventBus = EventBus.INSTANCE;
            EventBus.post(new LiveGameInfo2(info, null, AppUtils.stripNoiseChars("ban$ner"), false, 8));
        }
    }

    @java.lang.Override
    public final void onItemClick(BaseQuickAdapter adapter, android.view.View view, int index) {
        switch (kind) {
            case 4: {
                VideoListFragment contentFragment = (VideoListFragment) target;
                Object item = adapter.getItem(index);
                // Items that are not ContentData are ignored; a footer item loads more instead of
                // opening a preview.
                if (item instanceof ContentData) {
                    if (((ContentData) item).isFooter()) {
                        contentFragment.loadMore(null);
                    } else {
                        ArrayList list = new ArrayList<>();
                        // Builds preview data for every item in the adapter, not just the tapped
                        // one, so the preview screen gets the whole list with index pointing at
                        // the tapped item.
                        for (Iterator iterator = contentFragment.getContentAdapter().data.iterator(); iterator.hasNext();) {
                            ContentData data = (ContentData) iterator.next();
                            list.add(data.toPreviewMediaData());
                        }
                        // With fewer than 8 items the first preview is dropped and index moves
                        // down by one. For example, 5 items with a tap on index 3 give a 4-item
                        // list opened at index 2, which is the same item.
                        if (list.size() < 8) {
                            list.remove(0);
                            index--;
                        }
                        int defaultFlag = UserContentShowActivity.DEFAULT_FLAG;
                        UserContentShowActivity.Companion.start(contentFragment.hostActivity, index, list, false, null, null, false, null, 504);
                    }
                }
                return;
            }
            default: {
                PagedContentFragment pagedFragment = (PagedContentFragment) target;
                int defaultFlag = PagedContentFragment.DEFAULT_FLAG;
                Object item = adapter.getItem(index);
                // Only a footer item reacts, by loading the next page; other taps do nothing here.
                if (item instanceof ContentData && ((ContentData) item).isFooter()) {
                    pagedFragment.loadNextPage();
                }
                return;
            }
        }
    }

    @java.lang.Override
    public final void onRefresh() {
        LiveWallFragment fragment = (LiveWallFragment) target;
        int defaultFlag = LiveWallFragment.DEFAULT_FLAG;
        AnalyticsReporter.reportLiveView(AppUtils.stripNoiseChars("fre$sh"), null, null, null, null, null, null, null, null, null, fragment.getModeType(), null, 12286);
        fragment.loadData(true);
    }

    @java.lang.Override
    public final void onValueSettled() {
        DateTimePicker p0 = (DateTimePicker) target;
        // The stored day is set before the ranges are recomputed and listeners are told, so both
        // steps run with the settled value.
        p0.day = p0.dayPicker.getValue();
        p0.updateMonthAndDayRanges();
        p0.notifyDateChanged();
    }

    @java.lang.Override
    public final java.lang.Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraSession session = (CameraSession) target;
        // The completer is kept on the session so the session can complete the close future later;
        // the returned string only labels the future for debugging.
        session.closeCompleter = completer;
        return "ClosingDeferrableSurfaceFuture[session=" + session + "]";
    }

    @java.lang.Override
    public final double map(double value) {
        ClampedMapper mapper = (ClampedMapper) target;
        // Passes the input through MathUtil.clamp with the mapper's min and max, and hands only
        // that result to the delegate.
        return mapper.delegate.map(MathUtil.clamp(value, mapper.min, mapper.max));
    }

    @java.lang.Override
    public final void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int index) {
        OptionListPanel panel = (OptionListPanel) target;
        ClickUtils.disableClickBriefly(view);
        // Adapter items are expected to be Strings; the tapped one goes to the panel's
        // onItemSelected callback.
        String item = (String) adapter.getItem(index);
        panel.onItemSelected.invoke(item);
    }

    @java.lang.Override
    public final void invoke(java.lang.Object obj) {
        // This adapts ListenerSet.Event: target is the event time fixed at construction, and obj
        // is each listener in turn.
        // fJ (shrunk): one of the collector's posted (event time)-only events, a private lambda of the
        // served ExoPlayer whose name doesn't show which; GUESS: the seek start (notifySeekStarted).
        ((AnalyticsListener) obj).onSeekStarted((AnalyticsListener.EventTime) target);
    }

    /** The language editor's tag row (InterestAdapter) reports the tapped tag's index: the same removal as onRemove. */
    @java.lang.Override
    public final void onItemClick(int index) {
        onRemove(index);
    }

    @java.lang.Override
    public final void onRemove(int index) {
        UserLanguageChangeActivity activity = (UserLanguageChangeActivity) target;
        LanguageSelectAdapter languageAdapter = activity.languageAdapter;
        // Removes by position in the selected list, then redraws the adapter and lets the activity
        // react to the new selection.
        languageAdapter.selectedLanguages.remove(index);
        languageAdapter.notifyDataSetChanged();
        activity.onLanguagesChanged();
    }

    @java.lang.Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List titles = (List) target;
        int defaultFlag = GiftRankDialog.DEFAULT_FLAG;
        // When ListUtils.getOrNull yields null for this position, the tab is left without text or
        // other changes.
        String title = (String) ListUtils.getOrNull(position, titles);
        if (title != null) {
            tab.setText(title);
            // Long clicks are turned off on each titled tab. The version check keeps
            // setTooltipText, which exists only from O onward, off older devices.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                tab.view.setTooltipText(AppUtils.stripNoiseChars(""));
            }
        }
    }
}
