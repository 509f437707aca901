/*
 * Plays one recommended video in a fragment, keeping a cover image and loading overlay up until
 * the player shows frames. initView reads the entity and list index from the arguments and reports
 * a show. initData builds the player through initPlayer, picks the HLS stream over the plain URL
 * when one exists, starts playback and fills in the cover and call price. The anonymous listener
 * turns player callbacks into overlay changes and VideoReporter events, sharing the flags
 * firstFrameRendered, playerError and playbackCompleted with the start and pause paths. onPause
 * and the error event detach the listener, onResume reattaches it and resumes, and onDestroy
 * releases the player.
 */
package app.video.flow;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.BaseFragment;

import app.chat.ui.AnchorViewHolder;

import app.signin2.ClickHandler;

import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import app.diagnostics.ActivityUtils;
import extensions.ViewExtensionsKt;

import app.call.report.SceneFromHelper;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.beltevik.lib.images.ImageUtils;

import app.imageoptions.ImageLoadOptions;

import com.bumptech.glide.request.BaseRequestOptions;
import app.imagerequest.ImageRequestOptions;

import app.imagetransform.ScreenPosition;

import java.util.List;
import java.util.Locale;

import strings.StringMatcher;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import app.eventbus.BindEventBus;

import app.event2.BaseError;
import app.imageload.ImageLoader;
import app.logint.IntLogHelper;
import app.logstring.StringLogHelper;
import app.player2.VideoPlayer;
import app.player2.VideoPlayerListener;
import app.player3.VideoPlayerManager;
import app.text.StringDecoder;

import unnamed.CompositeMediaFactory;

@BindEventBus
public final class VideoContentFragment extends BaseFragment {
    /**
     * Index used only when the fragment has no arguments bundle at all.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Rebuilt by every initPlayer call; startPlayback, pausePlayback, onResume and onDestroy read
     * it directly, so initPlayer must already have created it.
     */
    public VideoPlayerManager playerHolder;
    /**
     * Set to true only by onRenderedFirstFrame and not cleared anywhere in this class; it decides
     * whether the overlay may be hidden and whether completion can be counted.
     */
    public boolean firstFrameRendered;
    /**
     * Read from the arguments in initView; most later methods dereference it directly.
     */
    public RecoVideoEntity videoEntity;
    /**
     * Set on a player error and cleared on the first listed state and on the first rendered frame.
     */
    public boolean playerError;
    public View callView;
    public StyledPlayerView playerView;
    /**
     * The view the player is bound to, copied from playerView in initData; when it is null,
     * initPlayer and the resume branch do nothing.
     */
    public StyledPlayerView activePlayerView;
    public int position;
    public ImageView coverImage;
    /**
     * Makes sure the finish report is sent at most once per fragment.
     */
    public boolean playbackCompleted;
    public RelativeLayout loadingLayout;
    public TextView callPriceText;
    public ConstraintLayout callButtonWrap;
    public SVGAImageView loadingAnimation;
    /**
     * Makes sure the start report is sent at most once, even if startPlayback runs again.
     */
    public boolean playbackStarted;
    /**
     * Stream passed to the player and logged on errors; set in initData.
     */
    public String playUrl = StringDecoder.decode("");
    public String videoId = StringDecoder.decode("");
    /**
     * Format label sent with the start and first-frame reports, set together with playUrl.
     */
    public String videoFormat = StringDecoder.decode("");
    /**
     * One listener instance serves every player the fragment builds, so pausePlayback removes and
     * onResume re-adds the same object.
     */
    public final VideoPlayerListener playerListener = new VideoPlayerListener() {
        @Override
        public final void onPlayerStateChanged(String state) {
            AppLogger.v(StringDecoder.decode("dq-$Vid%eoF&low'ing(Fra)gme*nt"), StringDecoder.decode("onP$lay%erS&tat'eCh(ang)ed=").concat(state));
            // Switches on the string hash first and then confirms with equals, so a different
            // string with a matching hash falls through untouched.
            int hashCode = state.hashCode();
            if (hashCode == -954181324) {
                if (state.equals(StringDecoder.decode("STA$TE_%BUF&FER'ING"))) {
                    // This state clears the error flag, but it hides the overlay only after a
                    // frame has rendered; before that the overlay stays up.
                    VideoContentFragment.this.playerError = false;
                    if (VideoContentFragment.this.firstFrameRendered) {
                        VideoContentFragment.this.setLoadingVisible(false);
                    }
                }
            } else if (hashCode == 295512396 ? state.equals(StringDecoder.decode("STA$TE_%END&ED"))
                    : hashCode == 307247157 && state.equals(StringDecoder.decode("STA$TE_%REA&DY"))) {
                // Either of the other two states records the start time VideoReporter keeps, then
                // hides the cover and the loading overlay.
                VideoReporter.startTime = System.currentTimeMillis();
                ImageView coverImage2 = VideoContentFragment.this.coverImage;
                if (coverImage2 != null) {
                    ViewExtensionsKt.setVisible(coverImage2, false);
                }
                RelativeLayout loadingLayout = VideoContentFragment.this.loadingLayout;
                if (loadingLayout != null) {
                    ViewExtensionsKt.setVisible(loadingLayout, false);
                }
                SVGAImageView loadingAnimation = VideoContentFragment.this.loadingAnimation;
                if (loadingAnimation != null) {
                    loadingAnimation.gh();
                }
            }
        }

        @Override
        public final void onPlayerError(Exception e) {
            // The error message falls back to the decoded default when the exception or its
            // message is null, so the report always gets a string.
            VideoContentFragment.this.playerError = true;
            String str = VideoContentFragment.this.videoId;
            String videoId = VideoContentFragment.this.getVideoId();
            String message;
            if (e == null || (message = e.getMessage()) == null) {
                message = StringDecoder.decode("");
            }
            // Reports carry two ids: the entity uid kept in videoId and the one derived by
            // getVideoId.
            VideoReporter.reportError(str, videoId, message);
            // The player is rebuilt only while the activity is alive; initPlayer releases the old
            // holder before making a new one.
            if (!ActivityUtils.isActivityDestroyed(VideoContentFragment.this.getActivity())) {
                VideoContentFragment.this.setLoadingVisible(true);
                VideoContentFragment.this.initPlayer();
            }
            StringLogHelper.logWithString(new StringBuilder().append(StringDecoder.decode("han$dle%Pla&yEr'ror(,")),
                    VideoContentFragment.this.playUrl, AppLogger.INSTANCE, StringDecoder.decode("dq-$Vid%eoF&low'ing(Fra)gme*nt"));
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
            // Hides the cover only when playback is running and a frame has already rendered,
            // which mirrors the ready branch above.
            if (isPlaying && VideoContentFragment.this.firstFrameRendered) {
                AppLogger.v(StringDecoder.decode("dq-$Vid%eoF&low'ing(Fra)gme*nt"), StringDecoder.decode("onI$sPl%ayi&ngC'han(ged) tr*ue"));
                ImageView coverImage2 = VideoContentFragment.this.coverImage;
                if (coverImage2 != null) {
                    ViewExtensionsKt.setVisible(coverImage2, false);
                }
                RelativeLayout loadingLayout = VideoContentFragment.this.loadingLayout;
                if (loadingLayout != null) {
                    ViewExtensionsKt.setVisible(loadingLayout, false);
                }
                SVGAImageView loadingAnimation = VideoContentFragment.this.loadingAnimation;
                if (loadingAnimation != null) {
                    loadingAnimation.gh();
                }
            }
        }

        @Override
        public final void onPositionChanged(long position, long duration) {
            // Playback within the last second counts as completed.
            if (VideoContentFragment.this.firstFrameRendered && position + 1000 >= duration) {
                AppLogger.v(StringDecoder.decode("dq-$Vid%eoF&low'ing(Fra)gme*nt"), StringDecoder.decode("han$dle%Pla&yCo'mpl(ete)d"));
                // The finish report uses the player's full duration, or 0 when there is no player,
                // and the flag blocks later repeats while position updates keep arriving.
                if (!VideoContentFragment.this.playbackCompleted) {
                    String str = VideoContentFragment.this.videoId;
                    String videoId = VideoContentFragment.this.getVideoId();
                    VideoPlayer videoPlayer = VideoContentFragment.this.playerHolder.player;
                    VideoReporter.reportFinish(videoPlayer != null ? videoPlayer.getDuration() : 0L, str, videoId);
                    VideoContentFragment.this.playbackCompleted = true;
                }
            }
        }

        @Override
        public final void onRenderedFirstFrame() {
            VideoPlayerListener.PlayerListenerHelpers.initialize();
            // From here on, the state callbacks and onIsPlayingChanged are allowed to hide the
            // overlay.
            VideoContentFragment.this.firstFrameRendered = true;
            VideoContentFragment.this.playerError = false;
            AppLogger.v(StringDecoder.decode("dq-$Vid%eoF&low'ing(Fra)gme*nt"), StringDecoder.decode("onR$end%ere&dFi'rst(Fra)me"));
            // The first-frame report includes the format label chosen in initData.
            VideoReporter.reportFirstRender(VideoContentFragment.this.videoId, VideoContentFragment.this.getVideoId(), VideoContentFragment.this.videoFormat);
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_video_content;
    }

    @Override
    public final void initView() {
        // Each lookup yields null when there is no root view, and later code null-checks these
        // fields before use; the top, back, more, call-animation and title views stay local and
        // are not kept.
        View rootView = this.rootView;
        playerView = rootView != null ? rootView.findViewById(R.id.styledPlayerView) : null;
        View rootView2 = this.rootView;
        coverImage = rootView2 != null ? rootView2.findViewById(R.id.ivCover) : null;
        View rootView3 = this.rootView;
        loadingLayout = rootView3 != null ? (RelativeLayout) rootView3.findViewById(R.id.videoLoading) : null;
        View rootView4 = this.rootView;
        loadingAnimation = rootView4 != null ? rootView4.findViewById(R.id.ivLoading) : null;
        View rootView5 = this.rootView;
        ConstraintLayout wrapTopBtn = rootView5 != null ? (ConstraintLayout) rootView5.findViewById(R.id.wrapTopBtn) : null;
        View rootView6 = this.rootView;
        ImageView ivBack = rootView6 != null ? (ImageView) rootView6.findViewById(R.id.ivBack) : null;
        View rootView7 = this.rootView;
        ImageView ivMore = rootView7 != null ? (ImageView) rootView7.findViewById(R.id.ivMore) : null;
        View rootView8 = this.rootView;
        callButtonWrap = rootView8 != null ? (ConstraintLayout) rootView8.findViewById(R.id.wrapCallBtn) : null;
        View rootView9 = this.rootView;
        callView = rootView9 != null ? rootView9.findViewById(R.id.viewCall) : null;
        View rootView10 = this.rootView;
        SVGAImageView svgCall = rootView10 != null ? (SVGAImageView) rootView10.findViewById(R.id.svgCall) : null;
        View rootView11 = this.rootView;
        TextView tvCallTitle = rootView11 != null ? (TextView) rootView11.findViewById(R.id.tvCallTitle) : null;
        View rootView12 = this.rootView;
        callPriceText = rootView12 != null ? (TextView) rootView12.findViewById(R.id.tvCallPrice) : null;
        Bundle arguments = getArguments();
        // The entity comes in as a Serializable; when a bundle exists without the position key,
        // getInt returns 0 rather than the fallback constant.
        this.videoEntity = arguments != null ? (RecoVideoEntity) arguments.getSerializable(StringDecoder.decode("key$_da%ta")) : null;
        Bundle arguments2 = getArguments();
        this.position = arguments2 != null ? arguments2.getInt(StringDecoder.decode("key$_po%sit&ion")) : DEFAULT_POSITION;
        String tag = StringDecoder.decode("dq-$Vid%eoF&low'ing(Fra)gme*nt");
        IntLogHelper.logWithInt(new StringBuilder().append(StringDecoder.decode("mIn$dex%=")), this.position, AppLogger.INSTANCE, tag);
        RecoVideoEntity recoVideoEntity = this.videoEntity;
        String videoUrl = recoVideoEntity.getVideoUrl();
        if (videoUrl != null) {
            videoUrl.toLowerCase(Locale.ROOT).startsWith(StringDecoder.decode("htt$p"));
        }
        RecoVideoEntity recoVideoEntity2 = this.videoEntity;
        // A missing uid becomes the decoded default, so videoId is never null when it reaches the
        // reports.
        String uid = recoVideoEntity2.getUid();
        if (uid == null) {
            uid = StringDecoder.decode("");
        }
        this.videoId = uid;
        // A show report is sent each time initView runs.
        VideoReporter.reportShow(uid, getVideoId());
    }

    @Override
    public final void onViewReady() {
        View rootView = this.rootView;
        if (rootView != null) {
            // Binds the anchor header over the fragment root; the name falls back to a fixed
            // decoded placeholder when the entity or its nickname is missing.
            AnchorViewHolder anchorViewHolder = new AnchorViewHolder(rootView, this, true);
            anchorViewHolder.entity = this.videoEntity;
            View view = anchorViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(R.id.tvAnchorName);
            RecoVideoEntity entity = anchorViewHolder.entity;
            String nickname;
            if (entity == null || (nickname = entity.getNickname()) == null) {
                nickname = StringDecoder.decode("nic$kna%me");
            }
            textView.setText(nickname);
            Context context = anchorViewHolder.context;
            View view2 = anchorViewHolder.itemView;
            ImageView imageView = (ImageView) view2.findViewById(R.id.ivAnchorAvatar);
            RecoVideoEntity entity2 = anchorViewHolder.entity;
            // The avatar loads from the entity's URL, or from null when the entity is missing,
            // with the loader's remaining arguments as shown.
            ImageLoader.loadAvatar(context, imageView, entity2 != null ? entity2.getAvatarUrl() : null, 0.0f, 0, 0, false, false, 240);
        }
    }

    @Override
    public final void initData() {
        // Must be set before initPlayer, which does nothing without a view.
        this.activePlayerView = this.playerView;
        initPlayer();
        RecoVideoEntity recoVideoEntity = this.videoEntity;
        String videoUrl = recoVideoEntity.getVideoUrl();
        // A missing or empty base URL shows a toast and skips playback, but the cover and call
        // price are still filled in; HLS is considered only when the base URL is present.
        if (videoUrl == null || videoUrl.length() == 0) {
            ToastUtils.showShortText(getString(R.string.toast_video_source_error));
        } else {
            // A non-empty HLS address takes priority over the plain URL, and the format label
            // changes with it.
            String hls = recoVideoEntity.getHls();
            if (hls == null || hls.length() == 0) {
                this.playUrl = recoVideoEntity.getVideoUrl();
                this.videoFormat = StringDecoder.decode("mp4");
            } else {
                this.playUrl = recoVideoEntity.getHls();
                this.videoFormat = StringDecoder.decode("m3u$8");
            }
            startPlayback();
        }
        RecoVideoEntity recoVideoEntity5 = this.videoEntity;
        loadCover(recoVideoEntity5.getCoverUrl());
        TextView textView = this.callPriceText;
        if (textView != null) {
            Object[] objArr = new Object[1];
            RecoVideoEntity recoVideoEntity6 = this.videoEntity;
            objArr[0] = recoVideoEntity6.getVideoCallPrice();
            // The entity's call price is the single argument formatted into the call-rate string.
            textView.setText(ResourceUtils.getStringWithArgs(R.string.chat_call_rate, objArr));
        }
        ConstraintLayout constraintLayout = this.callButtonWrap;
        if (constraintLayout != null) {
            // The call button click is handled by VideoFlowClickListener with the button and this
            // fragment.
            constraintLayout.setOnClickListener(new VideoFlowClickListener(constraintLayout, this));
        }
    }

    /**
     * Prefers the entity's item id. Otherwise it uses a path segment of the video URL, picked by
     * getFromEnd counting from the end, and strips the decoded suffix. An empty URL, or no
     * resolved segment, leaves the decoded default.
     */
    public final String getVideoId() {
        RecoVideoEntity recoVideoEntity = this.videoEntity;
        String itemId = recoVideoEntity.getItemId();
        if (itemId != null) {
            return itemId;
        }
        RecoVideoEntity recoVideoEntity2 = this.videoEntity;
        String videoUrl = recoVideoEntity2.getVideoUrl();
        String itemId3 = videoUrl;
        if (TextUtils.isEmpty(itemId3)) {
            itemId3 = StringDecoder.decode("");
        } else {
            List<String> pathSegments = Uri.parse(videoUrl).getPathSegments();
            if (!pathSegments.isEmpty()) {
                itemId3 = CompositeMediaFactory.getFromEnd(pathSegments, 1);
            }
            if (itemId3 == null) {
                itemId3 = StringDecoder.decode("");
            }
        }
        return StringMatcher.replace(itemId3, StringDecoder.decode(".mp$4"), StringDecoder.decode(""), false);
    }

    /**
     * Shows the cover first, then loads it only while the context is alive, cropped to the screen
     * width and a height of seven sixths of that width.
     */
    public final void loadCover(String coverUrl) {
        ImageView imageView = this.coverImage;
        if (imageView != null) {
            ViewExtensionsKt.setVisible(imageView, true);
        }
        ImageView imageView2 = this.coverImage;
        if (imageView2 != null) {
            Context requireContext = requireContext();
            Integer valueOf = R.mipmap.avatar_default_big;
            if (!ActivityUtils.isContextDestroyed(requireContext)) {
                WindowManager windowManager = (WindowManager) requireContext.getSystemService(StringDecoder.decode("win$dow"));
                DisplayMetrics displayMetrics = new DisplayMetrics();
                int width;
                // From API R on, the width comes from the current window bounds; older versions
                // read the default display's metrics.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    width = windowManager.getCurrentWindowMetrics().getBounds().width();
                } else {
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    width = displayMetrics.widthPixels;
                }
                // Integer division comes first: width 1080 gives 180 * 7 = 1260, and width 1081
                // also gives 1260.
                int i = (width / 6) * 7;
                // Crops to width by height anchored at the top; the same options apply to the
                // placeholder thumbnail and to the main image.
                ImageRequestOptions requestOptions = new ImageRequestOptions()
                        .transform(new ScreenPosition(width, i, ScreenPosition.Anchor.TOP), true)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                BaseRequestOptions request = com.bumptech.glide.Glide.with(requireContext).load(coverUrl);
                // The cover request sets the library's boolean option to true before the thumbnail
                // and options are added.
                RequestBuilder builder = (RequestBuilder) request.set(ImageLoadOptions.BOOLEAN_OPTION, Boolean.TRUE);
                (valueOf != null
                        ? builder.thumbnail(ImageUtils.loadResource(com.bumptech.glide.Glide.with(requireContext), valueOf).apply(requestOptions)) : builder)
                        .apply(requestOptions).into(imageView2);
            }
        }
    }

    /**
     * Releases any previous holder before creating the next, so at most one player per fragment
     * stays alive. It then attaches the holder, binds the view, sets full volume, registers the
     * shared listener and installs the view's click handler.
     */
    public final void initPlayer() {
        StyledPlayerView styledPlayerView = this.activePlayerView;
        if (styledPlayerView != null) {
            if (this.playerHolder != null) {
                this.playerHolder.release();
            }
            this.playerHolder = new VideoPlayerManager();
            // attach runs before the player is read, because the view, volume and listener are
            // only applied when the holder's player is non-null.
            this.playerHolder.attach();
            VideoPlayerManager videoPlayerManager = this.playerHolder;
            videoPlayerManager.playerView = styledPlayerView;
            VideoPlayer videoPlayer = videoPlayerManager.player;
            if (videoPlayer != null) {
                videoPlayer.setPlayerView(styledPlayerView);
            }
            VideoPlayer videoPlayer2 = this.playerHolder.player;
            if (videoPlayer2 != null) {
                videoPlayer2.setVolume(1.0f);
            }
            VideoPlayerManager videoPlayerManager2 = this.playerHolder;
            videoPlayerManager2.playerListener = this.playerListener;
            VideoPlayer videoPlayer3 = videoPlayerManager2.player;
            if (videoPlayer3 != null) {
                videoPlayer3.addListener(videoPlayerManager2.playerListener);
            }
            styledPlayerView.setOnClickListener(new ClickHandler(this, 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallDelayCheckEvent(BaseError event) {
        pausePlayback();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared static play count in VideoReporter, releases the player, clears
        // pending callbacks on the inherited mainHandler and unbinds the view from its player.
        VideoReporter.playCount = 0;
        VideoPlayerManager videoPlayerManager = this.playerHolder;
        videoPlayerManager.release();
        mainHandler.removeCallbacksAndMessages(null);
        StyledPlayerView styledPlayerView = this.activePlayerView;
        if (styledPlayerView != null) {
            styledPlayerView.setPlayer(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Records this screen as the scene source each time the fragment resumes.
        SceneFromHelper.updateFrom(StringDecoder.decode("vid$eo_%flo&win'g"), null, 2);
        // Re-adds the listener that pausePlayback removed, then resumes the player; nothing
        // happens when no view was bound.
        if (this.activePlayerView != null) {
            VideoPlayerManager videoPlayerManager = this.playerHolder;
            videoPlayerManager.playerListener = this.playerListener;
            VideoPlayer videoPlayer = videoPlayerManager.player;
            if (videoPlayer != null) {
                videoPlayer.addListener(videoPlayerManager.playerListener);
            }
            VideoPlayer videoPlayer2 = this.playerHolder.player;
            if (videoPlayer2 != null) {
                videoPlayer2.play();
            }
        }
    }

    public final void pausePlayback() {
        // If no frame has been shown yet, the overlay and cover go up, so resuming from this state
        // looks like a fresh load.
        if (!this.firstFrameRendered) {
            setLoadingVisible(true);
        }
        AppLogger.INSTANCE.d(StringDecoder.decode("dq-$Vid%eoF&low'ing(Fra)gme*nt"), StringDecoder.decode("onP$lay%erP&aus'e"));
        String str = this.videoId;
        String videoId = getVideoId();
        VideoPlayer videoPlayer = this.playerHolder.player;
        // The pause report carries the current position, or 0 when there is no player. Because
        // both onPause and the error event call this method, a pause can be reported twice.
        VideoReporter.reportPause(videoPlayer != null ? videoPlayer.getCurrentPosition() : 0L, str, videoId);
        VideoPlayer videoPlayer2 = this.playerHolder.player;
        if (videoPlayer2 != null) {
            videoPlayer2.pause();
        }
        VideoPlayerManager videoPlayerManager = this.playerHolder;
        VideoPlayer videoPlayer3 = videoPlayerManager.player;
        if (videoPlayer3 != null) {
            // Removing the listener stops state, error and position callbacks until onResume adds
            // it again.
            videoPlayer3.removeListener(videoPlayerManager.playerListener);
        }
    }

    public final void startPlayback() {
        // The start report goes out once; later calls only repeat the overlay and play steps.
        if (!this.playbackStarted) {
            VideoReporter.reportStart(this.videoId, getVideoId(), this.videoFormat);
            this.playbackStarted = true;
        }
        if (!this.firstFrameRendered) {
            setLoadingVisible(true);
        }
        // Requires initPlayer to have created the holder, since it is used without a check.
        this.playerHolder.play(this.playUrl);
    }

    public final void setLoadingVisible(boolean visible) {
        // Showing the overlay reloads the cover each time, so an error restart brings the cover
        // image back as well.
        if (visible) {
            RecoVideoEntity recoVideoEntity = this.videoEntity;
            loadCover(recoVideoEntity.getCoverUrl());
        }
        RelativeLayout relativeLayout = this.loadingLayout;
        if (relativeLayout != null) {
            ViewExtensionsKt.setVisible(relativeLayout, visible);
        }
        SVGAImageView sVGAImageView = this.loadingAnimation;
        if (sVGAImageView != null) {
            if (visible) {
                sVGAImageView.fn();
            } else {
                sVGAImageView.gh();
            }
        }
    }
}
