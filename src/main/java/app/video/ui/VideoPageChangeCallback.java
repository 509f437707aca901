/*
 * Reacts to each page change in the video ViewPager2. It first updates tab state: it stores the
 * position and starts the fake call there, logs the seen count, may show the title, and hides the
 * guide past the first page. If the adapter exists and the position is in range, it logs the
 * scroll and exposure, loads the cover into the logo view, and, when the page's ViewHolder exists,
 * reports the previous video's playback position, stops the player and launches playback for the
 * new page on the activity's lifecycle scope. Last, it asks for more videos when fewer than four
 * remain after the position.
 */
package app.video.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.EventLogger;
import analytics.sender.ShowOptions;
import app.main2.VideoListViewModel;
import app.player2.PlayerListener;
import app.text.AppUtils;
import app.ui.PlayerSuspendLambda;
import app.ui.RecoVideoAdapter;
import app.ui.binding.ViewPagerBinding;
import app.util3.AppLogger;
import app.video.flow.VideoReporter;
import app.misc.ViewUtils;
import app.imageload.ImageLoader;
import analytics.params.ComposeMeasureHelper;
import analytics.params.LogHelper;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.Lazy;

import kii.dq_2;

import java.util.ArrayList;

public final class VideoPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPagerBinding binding;
    public final VideoTabFragment fragment;

    public VideoPageChangeCallback(VideoTabFragment videoTabFragment, ViewPagerBinding viewPagerBinding) {
        super();
        this.fragment = videoTabFragment;
        this.binding = viewPagerBinding;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        VideoTabFragment videoTabFragment = this.fragment;
        // Stored before startFakeCallAt is called with the same position.
        videoTabFragment.pendingFakeCallIndex = position;
        videoTabFragment.startFakeCallAt(position);
        VideoListViewModel videoListViewModel = this.fragment.tabViewModel;
        if (videoListViewModel == null) {
            videoListViewModel = null;
        }
        int size = videoListViewModel.seenIds.size();
        AppLogger appLogger = AppLogger.instance;
        String logTag = AppUtils.stripNoiseChars("Vid$eoT%abF&rag'men(t");
        StringBuilder stringBuilder = new StringBuilder();
        ComposeMeasureHelper.appendTwoIntsTranslated("onP$age%Sel&ect'ed=", stringBuilder, position, ", a$lre%ady&Siz'e=", size);
        LogHelper.appendFlagAndLogDebug(stringBuilder.append(AppUtils.stripNoiseChars(", i$sLo%ckD&isc'ove(r=")), this.fragment.isLockDiscover, appLogger, logTag);
        VideoTabFragment lockFragment = this.fragment;
        VideoListViewModel lockViewModel = lockFragment.tabViewModel;
        if (lockViewModel == null) {
            lockViewModel = null;
        }
        // Shows the title only when the seen count has reached the view model's page size and
        // discover is locked; for example, with a page size of 10, a tenth seen id shows it. This
        // method never hides the title.
        if (lockViewModel.seenIds.size() >= lockViewModel.pageSize && lockFragment.isLockDiscover) {
            ViewUtils.makeVisible(this.binding.titleView);
        }
        // Page 0 keeps the guide; any later page hides it.
        if (position > 0) {
            this.fragment.hideGuide();
        }
        VideoTabFragment tabFragment = this.fragment;
        RecoVideoAdapter recoVideoAdapter = tabFragment.videoAdapter;
        if (recoVideoAdapter == null) {
            // Without an adapter nothing more is done, neither logging nor playback.
            return;
        }
        ViewPagerBinding viewPagerBinding = this.binding;
        ArrayList<RecoVideoEntity> videos = recoVideoAdapter.videos;
        // Negative or too-large positions skip everything below, including the load-more check.
        if (position >= 0 && position < videos.size()) {
            RecoVideoEntity recoVideoEntity = videos.get(position);
            // Scroll and exposure events are logged only while the fragment is resumed.
            if (tabFragment.isResumed()) {
                // playingIndex still holds the previous page here, so moving from 2 to 3 picks the
                // first string; an equal or lower position picks the second.
                String direction = AppUtils.stripNoiseChars(position > recoVideoAdapter.playingIndex ? "up" : "dow$n");
                EventLogger eventLogger = VideoTabFragment.buildEventParams(recoVideoEntity);
                analytics.params.ParamHelper.writeEvent("scr$oll", eventLogger, AppUtils.stripNoiseChars("sub$_ac%tio&n"), "dir$ect%ion", direction);
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
                tabFragment.reportItemExposure(recoVideoEntity);
            }
            Lazy imageLoaderLazy = ImageLoader.lazyImpl;
            ImageLoader.loadImage(viewPagerBinding.logoView.getContext(), viewPagerBinding.logoView, recoVideoEntity.getCoverUrl(), null, null, null, null, 120);
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
            View view = viewPagerBinding.viewPager.getChildAt(0);
            if (view instanceof RecyclerView) {
                RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(position);
                // The holder is null when the page is not laid out yet, and then no playback
                // switch happens for this position.
                if (holder != null) {
                    String itemId = recoVideoEntity.getItemId();
                    if (itemId != null) {
                        // Adds the id to the seen ids whose size drives the title check above.
                        VideoListViewModel seenViewModel = tabFragment.tabViewModel;
                        (seenViewModel == null ? null : seenViewModel).seenIds.add(itemId);
                    }
                    appLogger.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("upd$ate%Vid&eoV'iew( cu)rPo*s =+ ") + recoVideoAdapter.playingIndex + AppUtils.stripNoiseChars(",po$sit%ion& = ") + position);
                    // This is the page that was playing before the switch, since playingIndex is
                    // only updated further down.
                    int previousPosition = recoVideoAdapter.playingIndex;
                    // Reports how far the previous video was played before switching away.
                    if (recoVideoAdapter.getPlayer().isReady() && previousPosition >= 0 && previousPosition < recoVideoAdapter.videos.size()) {
                        RecoVideoEntity previousEntity = recoVideoAdapter.videos.get(previousPosition);
                        int playCount = VideoReporter.playCount;
                        String uid = previousEntity.getUid();
                        if (uid == null) {
                            uid = AppUtils.stripNoiseChars("");
                        }
                        String previousItemId = previousEntity.getItemId();
                        if (previousItemId == null) {
                            previousItemId = AppUtils.stripNoiseChars("");
                        }
                        VideoReporter.reportPause(recoVideoAdapter.getPlayer().getCurrentPosition(), uid, previousItemId);
                    }
                    // Clears any pause left from the previous page.
                    recoVideoAdapter.isPaused = false;
                    // The player is stopped only while the adapter reports it is attached.
                    if (recoVideoAdapter.isAttached.get()) {
                        recoVideoAdapter.getPlayer().stop();
                        appLogger.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("vid$eo %sto&p"));
                    }
                    recoVideoEntity.getPlayState().reset();
                    // Updated only after the pause report, which needed the old index.
                    recoVideoAdapter.playingIndex = position;
                    // Cleared so no holder is linked to the player until the launched playback
                    // sets one up.
                    recoVideoAdapter.playerHolder = null;
                    StyledPlayerView styledPlayerView = (StyledPlayerView) holder.itemView.findViewById(R.id.player_view);
                    // The cover is shown and the pause icon hidden while the new video starts.
                    ViewUtils.makeVisible(holder.itemView.findViewById(R.id.iv_cover));
                    ViewUtils.makeGone(holder.itemView.findViewById(R.id.iv_pause));
                    // The page's PlayerListener is kept as the progress bar's tag.
                    PlayerListener playerListener = (PlayerListener) ((ProgressBar) holder.itemView.findViewById(R.id.video_progress)).getTag();
                    Context context = recoVideoAdapter.context;
                    // The lifecycle scope needs a FragmentActivity; with any other context no
                    // playback is launched.
                    LifecycleOwner owner = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (owner != null) {
                        dq_2.aM(LifecycleKt.getCoroutineScope(owner.getLifecycle()), null, null, new PlayerSuspendLambda(recoVideoAdapter, styledPlayerView, recoVideoEntity, playerListener, position, null), 3);
                    }
                }
            }
            // Loads more videos when close to the end of the list.
            if (recoVideoAdapter.videos.size() - position < 4) {
                // With 10 videos, position 7 leaves 3 and asks for more with false, while position
                // 6 leaves 4 and does not.
                tabFragment.refreshFeed(false);
            }
        }
    }
}
