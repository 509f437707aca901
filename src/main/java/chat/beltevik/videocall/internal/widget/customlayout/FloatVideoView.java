/*
 * Shows a floating video window around a shared player store. The constructor inflates its layout,
 * finds its views, wires the close, call and container clicks and clips the window to a 9dp
 * rounded outline. While attached it shows a lazily inflated loading spinner and keeps the surface
 * listener on its player holder. On detach it cancels pending handler work, returns that listener
 * and the player view to the store, and saves the spinner's position so the next attach resumes
 * from it. release ends the binding to the holder and can restart the store's default playback.
 */
package chat.beltevik.videocall.internal.widget.customlayout;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.AttributeIds;

import app.util3.AppLogger;
import app.util3.ClickUtils;

import app.misc.ViewUtils;

import app.diagnostics.AppUtilsKt;

import text.AppUtils;

import chat.beltevik.videocall.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import norlalio.CallIconClickListener;
import norlalio.ChildClickListener;
import norlalio.ComparatorAdapter;
import norlalio.NorlaLioListener;
import norlalio.FloatViewListener;
import norlalio.OrderingComparator;
import norlalio.PauseTapAction;
import norlalio.PlayTapAction;
import norlalio.RoundOutlineProvider;

import app.analytics4.PlayerBinding;

import app.player2.PlayerListener;
import app.player2.VideoPlayer.VideoPlayerHelpers;

import app.ui4.MultiTaskRunnable;

import java.util.concurrent.ConcurrentSkipListSet;

public final class FloatVideoView extends FrameLayoutWrapper {
    public ImageView avatarView;
    public ChildClickListener childClickListener;
    public final ImageView callIcon;
    /**
     * True from detach until the next attach; setMIsPaused can also change it.
     */
    public boolean isPaused;
    public boolean isVisibleFlag;
    public ObjectAnimator loadingAnimator;
    public ImageView loadingImage;
    /**
     * Spinner position in milliseconds, saved on detach and applied each time the spinner starts;
     * it is 0 until the first detach.
     */
    public long loadingPlayTime;
    public View loadingView;
    public ViewStub loadingStub;
    public final Handler mainHandler;
    public final boolean hasIcon;
    public final NorlaLioListener surfaceListener;
    public final MultiTaskRunnable hideRunnable;
    public PlayerBinding playerHolder;
    /**
     * Ordered by the adapted comparator; elements that compare equal count as duplicates and are
     * kept once, and the set allows concurrent access.
     */
    public final ConcurrentSkipListSet<FloatViewListener> listeners;
    public final ImageView maskView;
    public boolean shouldShow;
    public final StyledPlayerView playerView;
    public SVGAImageView svgIcon;
    public TextView iconText;
    public boolean showControls;
    /**
     * Gates showIcons; this class never sets it, so it stays false unless a caller does.
     */
    public boolean showWhenReady;
    /**
     * When true, scheduleHide posts hideRunnable with no delay instead of 600ms.
     */
    public boolean skipHideDelay;
    public String sourceTag;
    public final FrameLayout playContainer;
    public final ImageView freeCardIcon;
    public String type;

    public FloatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The animator is built only on the first call, for the view passed then: 0 to 360 over 800ms,
     * linear, repeating forever. Later calls restart that same animator.
     */
    private void setLoadingAnimation(ImageView loadingView) {
        if (loadingAnimator == null) {
            String propertyName = AppUtils.stripNoiseChars("rot$ati%on");
            ObjectAnimator animator = ObjectAnimator.ofFloat(loadingView, propertyName, 0.0f, 360.0f);
            loadingAnimator = animator;
            if (animator != null) {
                animator.setDuration(800L);
            }
            ObjectAnimator animator2 = loadingAnimator;
            if (animator2 != null) {
                animator2.setInterpolator(new LinearInterpolator());
            }
            ObjectAnimator animator3 = loadingAnimator;
            if (animator3 != null) {
                animator3.setRepeatCount(ValueAnimator.INFINITE);
            }
        }
        ObjectAnimator animator4 = loadingAnimator;
        if (animator4 != null) {
            animator4.start();
        }
        // Seeking after start puts the spinner back where it was saved on detach instead of at 0.
        ObjectAnimator animator5 = loadingAnimator;
        if (animator5 != null) {
            animator5.setCurrentPlayTime(loadingPlayTime);
        }
    }

    public final String getPlayUrl() {
        return PlayerBinding.store.getCurrentUrl();
    }

    /**
     * Cancels any pending run before posting, so repeated calls restart the delay: calls at 0ms
     * and 400ms give a single run at 1000ms.
     */
    public final void scheduleHide() {
        mainHandler.removeCallbacks(hideRunnable);
        mainHandler.postDelayed(hideRunnable, skipHideDelay ? 0L : 600L);
    }

    /**
     * The reverse of showIcons, except that the free-card icon is left as it is.
     */
    public final void hideIcons() {
        SVGAImageView svgView = svgIcon;
        if (svgView != null) {
            ViewUtils.gone(svgView);
        }
        SVGAImageView svgView2 = svgIcon;
        if (svgView2 != null) {
            svgView2.gh();
        }
        TextView textView = iconText;
        if (textView != null) {
            ViewUtils.gone(textView);
        }
        ImageView imageView = callIcon;
        if (imageView != null) {
            ViewUtils.visible(imageView);
        }
    }

    /**
     * Unbinds the holder: its player view is handed to the store, its listener is added to the
     * store and cleared, and the view's player is set to null.
     */
    public final void release(boolean playDefault) {
        PlayerBinding binding = playerHolder;
        if (binding != null) {
            AppLogger.instance.d(AppUtils.stripNoiseChars("dq-$Liv%ePl&ayM'ana(ger"), AppUtils.stripNoiseChars("onD$est%roy"));
            StyledPlayerView playerView = binding.playerView;
            if (playerView != null) {
                PlayerBinding.store.attachView(playerView, true);
            }
            PlayerListener listener = binding.listener;
            PlayerBinding.store.addListener(listener);
            binding.listener = null;
            StyledPlayerView playerView2 = binding.playerView;
            if (playerView2 != null) {
                playerView2.setPlayer(null);
            }
        }
        // All pending handler work, including a scheduled hideRunnable, is dropped even when no
        // holder is bound.
        FloatVideoView.this.mainHandler.removeCallbacksAndMessages(null);
        // playerHolder is checked before it is cleared below; in the other order the default
        // playback would never start.
        if (playDefault && playerHolder != null) {
            VideoPlayerHelpers.instance.startPlayback(PlayerBinding.store);
        }
        playerHolder = null;
    }

    /**
     * Set when the floating live stream switches this view from the player to the RTC video
     * container (it sets both; nothing in the view reads them).
     */
    public boolean isLiveMode;
    public boolean isRtcMode;

    /** The RTC video container ({@link #playContainer}) under the name the floating live stream shows it by. */
    public final FrameLayout getVideoContainer() {
        return playContainer;
    }

    /** The cover image ({@link #maskView}, which setCoverImage loads) under the name the floating live stream hides it by. */
    public final ImageView getCoverView() {
        return maskView;
    }

    /** Whether a player is bound to this view (GUESS: playing while release has not cleared the holder). */
    public final boolean isPlaying() {
        return playerHolder != null;
    }

    /** Stops the bound player and hands the player view back, without starting the default playback. */
    public final void stopPlay() {
        release(false);
    }

    /** Hides the loading spinner that showLoading shows and stops its animation. */
    public final void hideLoading() {
        ObjectAnimator animator = loadingAnimator;
        if (animator != null) {
            // cancel does not save the position, so the next start resumes from the time saved at
            // the last detach.
            animator.cancel();
        }
        ViewStub viewStub = loadingStub;
        if (viewStub != null) {
            ViewUtils.gone(viewStub);
        }
    }

    /**
     * Does nothing unless showWhenReady is set. The call and free-card icons become INVISIBLE, so
     * they keep their layout space.
     */
    public final void showIcons() {
        if (showWhenReady) {
            SVGAImageView svgView = svgIcon;
            if (svgView != null) {
                ViewUtils.visible(svgView);
            }
            SVGAImageView svgView2 = svgIcon;
            if (svgView2 != null) {
                svgView2.fn();
            }
            TextView textView = iconText;
            if (textView != null) {
                ViewUtils.visible(textView);
            }
            ImageView imageView = callIcon;
            if (imageView != null) {
                ViewUtils.invisible(imageView);
            }
            ImageView imageView2 = freeCardIcon;
            if (imageView2 != null) {
                ViewUtils.invisible(imageView2);
            }
        }
    }

    /**
     * Does nothing while the spinner is already visible. Icons still on screen are hidden first,
     * so they do not overlap the spinner.
     */
    public final void showLoading() {
        ViewStub viewStub = loadingStub;
        if (viewStub != null && viewStub.getVisibility() == View.VISIBLE) {
            return;
        }
        SVGAImageView svgView = svgIcon;
        if (svgView != null && svgView.getVisibility() == View.VISIBLE) {
            hideIcons();
        } else {
            TextView textView = iconText;
            if (textView != null && textView.getVisibility() == View.VISIBLE) {
                hideIcons();
            }
        }

        ViewStub viewStub2 = loadingStub;
        // The first call finds and inflates the stub, caching the inflated view, its spinner image
        // and the anchor avatar; later calls only show the stub again.
        if (viewStub2 == null) {
            ImageView imageView = null;
            // If the stub is not found, loadingView, loadingImage and avatarView all stay null.
            ViewStub stub = (ViewStub) findViewById(R.id.viewLoading);
            loadingStub = stub;
            loadingView = stub != null ? stub.inflate() : null;
            View view = loadingView;
            loadingImage = view != null ? (ImageView) view.findViewById(R.id.imgFloatVideoLoading) : null;
            View view2 = loadingView;
            if (view2 != null) {
                imageView = (ImageView) view2.findViewById(R.id.ivAnchorAvatar);
            }
            avatarView = imageView;
        } else if (viewStub2 != null) {
            ViewUtils.visible(viewStub2);
        }
        ImageView imageView2 = loadingImage;
        setLoadingAnimation(imageView2);
    }

    /**
     * Each attach clears the paused flag, starts the loading spinner and moves surfaceListener
     * from the store to the holder before detaching the holder.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        isPaused = false;
        AppLogger.instance.d(AppUtils.stripNoiseChars("dq-$Flo%atV&ide'oVi(ew"), AppUtils.stripNoiseChars("onA$tta%che&dTo'Win(dow"));
        showLoading();
        PlayerBinding binding = playerHolder;
        if (binding != null) {
            binding.listener = surfaceListener;
            PlayerBinding.store.removeListener(surfaceListener);
        }
        PlayerBinding playerBinding = playerHolder;
        if (playerBinding != null) {
            playerBinding.detach();
        }
    }

    /**
     * Undoes onAttachedToWindow: surfaceListener goes back to the store and the holder's player
     * view is attached to the store.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.instance.d(AppUtils.stripNoiseChars("dq-$Flo%atV&ide'oVi(ew"), AppUtils.stripNoiseChars("onD$eta%che&dFr'omW(ind)ow"));
        isPaused = true;
        // Dropping pending callbacks keeps hideRunnable from running while the view is off screen.
        mainHandler.removeCallbacksAndMessages(null);
        PlayerBinding binding = playerHolder;
        if (binding != null) {
            PlayerBinding.store.addListener(surfaceListener);
            binding.listener = null;
        }
        PlayerBinding playerBinding = playerHolder;
        if (playerBinding != null) {
            StyledPlayerView playerView = playerBinding.playerView;
            if (playerView != null) {
                PlayerBinding.store.attachView(playerView, true);
            }
        }
        ObjectAnimator animator = loadingAnimator;
        if (animator != null) {
            // Read before cancel so that showLoading can resume the spinner from this point.
            loadingPlayTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
    }

    public final void setChildClickListener(ChildClickListener listener) {
        childClickListener = listener;
    }

    /**
     * The parameter shadows the shouldShow field, which stays unchanged. The free-card icon is
     * visible only when asked for and when the call icon exists and is VISIBLE. After showIcons
     * makes the call icon INVISIBLE, passing true still hides it.
     */
    public final void setFreeCard(boolean shouldShow) {
        ImageView imageView = freeCardIcon;
        if (imageView != null) {
            boolean visible = false;
            if (!shouldShow || callIcon == null || callIcon.getVisibility() != View.VISIBLE) {
                visible = false;
            } else {
                visible = true;
            }
            AppUtilsKt.setVisible(imageView, visible);
        }
    }

    /**
     * false uses GONE, so the mask takes no layout space.
     */
    public final void setMaskVisible(boolean shouldShow) {
        View view = maskView;
        if (view != null) {
            view.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    public FloatVideoView(Context context, AttributeSet attrs, int defStyle) {
        // The defStyle argument is ignored; -1 is passed as the default style.
        super(context, attrs, -1);
        // The handler uses the main looper, so scheduled hides run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        type = AppUtils.stripNoiseChars("");
        showControls = true;
        listeners = new ConcurrentSkipListSet<>(new ComparatorAdapter(OrderingComparator.INSTANCE));
        surfaceListener = new NorlaLioListener(this);
        sourceTag = AppUtils.stripNoiseChars("");
        hideRunnable = new MultiTaskRunnable(this, 5);
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = null;
        if (theme != null) {
            typedArray = theme.obtainStyledAttributes(
                    attrs, AttributeIds.FloatVideoView, -1, 0);
        }
        if (typedArray != null) {
            typedArray.getBoolean(0, false);
        }

        boolean showFloatVideoIcon = false;
        // Attribute 1 enables the SVGA icon and its text, and attribute 2 shows the close view.
        // Both default to false and are false when the theme gives no typed array.
        if (typedArray != null && typedArray.getBoolean(1, false)) {
            showFloatVideoIcon = true;
        }
        hasIcon = showFloatVideoIcon;
        boolean showCloseIcon = typedArray != null && typedArray.getBoolean(2, false);


        LayoutInflaters.from(context).inflate(R.layout.layout_float_video_view, this);
        if (typedArray != null) {
            typedArray.recycle();
        }
        // Without the icon attribute, svgIcon and iconText stay null, and the null checks in
        // hideIcons and showIcons skip them.
        if (showFloatVideoIcon) {
            svgIcon = (SVGAImageView) findViewById(R.id.svgFloatVideoIcon);
            iconText = (TextView) findViewById(R.id.tvFloatVideoIconText);
        }
        callIcon = (ImageView) findViewById(R.id.iv_call);
        playerView = (StyledPlayerView) findViewById(R.id.norlaLioView);
        playContainer = (FrameLayout) findViewById(R.id.livePlayContainer);
        View closeView = findViewById(R.id.view_close);
        ClickUtils.setThrottledClickListener(closeView,
                new PlayTapAction(this));
        AppUtilsKt.setVisible(closeView, showCloseIcon);
        ImageView callIcon = this.callIcon;
        if (callIcon != null) {
            callIcon.setOnClickListener(new CallIconClickListener(callIcon, this));
        }
        View container = findViewById(R.id.viewContainer);
        ClickUtils.setThrottledClickListener(container,
                new PauseTapAction(this));
        freeCardIcon = (ImageView) findViewById(R.id.iv_free_card);
        maskView = (ImageView) findViewById(R.id.ivMask);
        // 9dp converted to pixels; a non-positive result returns before the outline is set,
        // leaving the corners unclipped.
        float radiusPx = AppUtilsKt.dpFloatToPx(9.0F);
        if (radiusPx <= 0.0F) {
            return;
        }
        setOutlineProvider(new RoundOutlineProvider(radiusPx));
        setClipToOutline(true);
    }

    public final boolean getMIsPaused() {
        return isPaused;
    }

    public final boolean getShouldShow() {
        return shouldShow;
    }

    public final void setMIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public final void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public static final int defaultStyleRes = 0;
}
