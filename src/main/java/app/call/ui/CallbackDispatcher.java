/*
 * Routes many unrelated listener and factory callbacks to one stored target object. Each instance
 * keeps a target and an integer kind, and every callback casts the target to the type it needs and
 * forwards the call. Only onRefresh, transform and a7 branch on kind; the other callbacks ignore
 * it. Both fields are final and set once in the constructor, so the pairing is fixed when the
 * object is built. Using an instance as a callback whose expected target type differs from the
 * stored object throws ClassCastException on the first call.
 */
package app.call.ui;

import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.achieve.BigEmojiAdapter;
import app.analytics2.AnalyticsReporter;
import app.chat.ui.FilterPopupController;
import app.eventbus.EventBus;
import app.galvivia.FollowRelation;
import app.live.filter.ChannelLoadAction;
import app.live.filter.PartyWallFragment;
import app.live.model2.EmojiItem;
import app.liveroom.ui.BigEmojiFragment;
import app.evromex.CodedStatus;
import app.profile.ProfileLauncher;
import app.task.loader.Loadable;
import app.text.StringDecoder;
import app.ui.PartyTabAdapter;
import app.ui.binding.PagerListBaseBinding;
import app.diagnostics.AppUtilsKt;

import chat.beltevik.videocall.internal.activity.GameCategoryDetailActivity;
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity;
import chat.beltevik.videocall.lib_commons.model.PartyWallItemInfo;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.lib_commons.model.TransParams;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializerAccess;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.SubtitleExtractorsAccess;
import com.google.android.exoplayer2.video.VideoFrameReleaseAccess;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.notification.j;
import com.netease.nimlib.net.http.HttpDispatcher;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import jobs.BaseJob;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, ExtractorsFactory,
        VideoFrameReleaseAccess.Listener, HttpDispatcher.ResponseCallback, f.a, androidx.arch.core.util.Function<Object, Object>, fha.u_2.a7_2, fha.u_2.u_3,
        SynchronizationGuard.CriticalSection, Loadable, gm4.bs {
    /**
     * Selects the branch in onRefresh, transform and a7. Values that match no explicit case fall
     * through to the default branch instead of failing.
     */
    public final int kind;
    /**
     * Cast to a different concrete type in each callback, for example BaseJob in fetch and Format
     * in createExtractors, so it must match whichever callback this instance is registered as.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Casts the target to BaseJob and acts only while the job is running. In that case it queues a
     * ResumeDelay result, with a null payload and -1, together with the RunningDelay state. A job
     * that is not running is left untouched.
     */
    @Override // app.task.loader.Loadable
    public final void fetch() {
        BaseJob baseJob = (BaseJob) this.target;
        Object obj = BaseJob.lock;
        if (baseJob.isRunning()) {
            baseJob.enqueueStateChange(new JobResultImpl<>(JobResultState.ResumeDelay, null, -1L), JobState.RunningDelay);
        }
    }

    /**
     * Pull-to-refresh handler. Kind 0 restarts a CrushBonusImageChooseFragment from its first
     * page; every other kind treats the target as a PartyWallFragment.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        String strName = null;
        switch (this.kind) {
            case 0:
                CrushBonusImageChooseFragment crushBonusImageChooseFragment = (CrushBonusImageChooseFragment) this.target;
                int i = CrushBonusImageChooseFragment.INITIAL_PAGE;
                // pageNo is zeroed before loadPage runs, so the reload sees page 0 rather than the
                // last page loaded.
                crushBonusImageChooseFragment.pageNo = 0;
                crushBonusImageChooseFragment.loadPage(true);
                break;
            default:
                PartyWallFragment partyWallFragment = (PartyWallFragment) this.target;
                PartyTabAdapter partyTabAdapter = partyWallFragment.tabAdapter;
                // When an adapter exists, the cached wall items for the current state key are
                // cleared and that key's unread count is set to 1. The same key is used for both
                // maps, so both updates apply to the same tab.
                if (partyTabAdapter != null) {
                    String stateKey = partyTabAdapter.buildStateKey(null);
                    ArrayList<PartyWallItemInfo> arrayList = partyTabAdapter.tabWallItems.get(stateKey);
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    partyTabAdapter.tabUnreadCounts.put(stateKey, 1);
                }
                // Reports an analytics event carrying the fragment's source type name and the
                // current mode type.
                String strStripNoiseChars = StringDecoder.stripNoiseChars("fre$sh");
                String string = partyWallFragment.sourceType.name();
                PartyTabAdapter partyTabAdapter1 = partyWallFragment.tabAdapter;
                TransParams transParams;
                String modeType;
                // The mode type is read only when both the adapter and its current params exist;
                // otherwise it stays null and the report gets a fallback string instead.
                if (partyTabAdapter1 != null && (transParams = partyTabAdapter1.currentParams) != null) {
                    modeType = transParams.getModeType();
                } else {
                    modeType = null;
                }
                AnalyticsReporter.report(strStripNoiseChars, null, null, null, null, string, null, null, null, null,
                        modeType == null ? StringDecoder.stripNoiseChars("") : modeType, null, 12254);
                PagerListBaseBinding pagerListBaseBinding = partyWallFragment.binding;
                if (pagerListBaseBinding == null) {
                    pagerListBaseBinding = null;
                }
                // Shows the refresh indicator before the list reload starts.
                pagerListBaseBinding.refreshLayout.setRefreshing(true);
                PartyTabAdapter partyTabAdapter2 = partyWallFragment.tabAdapter;
                if (partyTabAdapter2 != null) {
                    strName = partyTabAdapter2.currentTag();
                }
                // The tag falls back to a decoded string when the adapter is missing or has no
                // current tag, so ChannelLoadAction never receives null.
                String tag = strName == null ? StringDecoder.stripNoiseChars("") : strName;
                // The paging state is reset before loadPartyList: pageNum goes back to 1 and
                // isLoadingMore to false. This branch counts pages from 1, while kind 0 counts
                // from 0.
                partyWallFragment.pageNum = 1;
                partyWallFragment.isLoadingMore = false;
                partyWallFragment.loadPartyList(new ChannelLoadAction(partyWallFragment, tag));
                break;
        }
    }

    /**
     * Ignores its input, which must be null or a Void, because the cast throws otherwise. It
     * passes PreviewView.StreamState.STREAMING to the target's b5 and returns null.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        androidx.camera.view.cx observer = (androidx.camera.view.cx) this.target;
        Void ignored = (Void) obj;
        observer.b5(PreviewView.StreamState.STREAMING);
        return null;
    }

    /**
     * Hands the target VideoFrameReleaseHelper and the new display to VideoFrameReleaseAccess.b5.
     */
    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseAccess.b5((VideoFrameReleaseHelper) this.target, display);
    }

    /**
     * Builds the extractor array from the target Format through SubtitleExtractorsAccess.b5.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return SubtitleExtractorsAccess.b5((Format) this.target);
    }

    /**
     * Casts the target to GameCategoryDetailActivity and calls loadPage. No paging field is
     * changed here before that call.
     */
    @Override
    public final void onLoadMoreRequested() {
        GameCategoryDetailActivity gameCategoryDetailActivity = (GameCategoryDetailActivity) this.target;
        int i = GameCategoryDetailActivity.DEFAULT_OFFSET;
        gameCategoryDetailActivity.loadPage();
    }

    /**
     * Passes the target AbTestManager and the response code, flag and throwable unchanged to
     * AbTestManager.handleResponse.
     */
    @Override // com.netease.nimlib.net.a.d.b.a
    public final void onResponse(String code, int flag, Throwable reason) {
        AbTestManager.handleResponse((AbTestManager) this.target, code, flag, reason);
    }

    /**
     * Runs WorkInitializerAccess.b5 on the target inside the guarded section and returns its
     * result to the guard.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return WorkInitializerAccess.b5((WorkInitializer) this.target);
    }

    /**
     * Kind 5 needs a List target and passes it with the message to j.n. Every other kind needs an
     * ArrayList target for c_2.bz. The argument must be an IMMessage in both branches.
     */
    @Override // com.netease.nimlib.p.f.a
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 5:
                return j.n((List) this.target, (IMMessage) obj);
            default:
                return com.netease.nimlib.session.b.c_2.bz((ArrayList) this.target, (IMMessage) obj);
        }
    }

    /**
     * Defers to the ExtractorsFactory interface default, which calls the no-argument
     * createExtractors. The uri and the map are therefore not used.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.ExtractorsFactory.super.createExtractors(uri, map);
    }

    /**
     * Item-click handler, where i is the clicked position in the adapter. Kind 3 opens a profile,
     * kind 4 forwards the click to a filter popup, and every other kind handles a big-emoji click.
     */
    @Override
    public final void a7(fha.u_2 adapter, View view, int i) {
        String strStripNoiseChars;
        switch (this.kind) {
            case 3:
                UserTopIdolRankActivity userTopIdolRankActivity = (UserTopIdolRankActivity) this.target;
                int i2 = UserTopIdolRankActivity.DEFAULT_INDEX;
                // The item at position i must be a RankItemInfo. A null uid is replaced by a
                // decoded string so ProfileLauncher.open never gets null.
                String uid = ((RankItemInfo) adapter.ha.get(i)).getUid();
                if (uid == null) {
                    strStripNoiseChars = StringDecoder.stripNoiseChars("");
                } else {
                    strStripNoiseChars = uid;
                }
                ProfileLauncher.open(userTopIdolRankActivity, strStripNoiseChars, FollowRelation.GiftRank, null, null, null, 56);
                break;
            case 4:
                FilterPopupController filterPopupController = (FilterPopupController) this.target;
                String str = FilterPopupController.recommendFilterType;
                // Forwards the clicked position i together with the fixed value 4.
                filterPopupController.onOptionSelected(4, i);
                break;
            default:
                BigEmojiFragment bigEmojiFragment = (BigEmojiFragment) this.target;
                BigEmojiAdapter bigEmojiAdapter = (BigEmojiAdapter) adapter;
                RelativeLayout relativeLayout = bigEmojiFragment.panelLayout;
                // The emoji panel is hidden first, even when the adapter holds no items.
                if (relativeLayout != null) {
                    AppUtilsKt.setVisible(relativeLayout, false);
                }
                // The emptiness check avoids reading from an empty list. A non-empty list still
                // assumes i is within range.
                if (!bigEmojiAdapter.ha.isEmpty()) {
                    EmojiItem emojiItem = bigEmojiAdapter.ha.get(i);
                    EventBus eventBus = EventBus.instance;
                    // Posts a CodedStatus with code 4150 and the clicked EmojiItem on the event
                    // bus.
                    EventBus.post(new CodedStatus(4150, emojiItem));
                }
                break;
        }
    }
}
