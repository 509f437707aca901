/*
 * Connects touch events on the room's root view to the cover image of LiveWallController's
 * BlurFrameLayout, which is moved while events arrive and settled afterwards. bindView creates a
 * TouchGestureController on rootTouchParent and registers the anonymous RoomStateListener. That
 * listener reads spanCount as the event kind, selectedIndex as the direction and density as the
 * per-event offset, and it changes the layout's position, direction and cover translation.
 * onRelease unregisters the listener.
 */
package app.liveroom3;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import chat.beltevik.videocall.live.view.BlurFrameLayout;

import java.util.ArrayList;

import app.animation.MediaUtils;

import app.live2.BaseLiveController;

import app.live.model2.LayoutMetrics;

import app.liveroom.ui.RoomStateListener;
import app.liveroom.ui.TouchGestureController;

import analytics.params.LogBuilderUtils;
import analytics.params.MiscCallbacks;

import app.misc.ViewUtils;

import text.AppUtils;

import app.diagnostics.AppUtilsKt;

import app.util3.AppLogger;

public final class ScrollPagerHolder extends BaseLiveController {
    public FrameLayout rootTouchParent;
    /**
     * Null when isOwner() was true at bind time; the listener checks for null before touching the
     * cover, so for the owner every event is ignored.
     */
    public LiveWallController blurHolder;
    public TouchGestureController touchHandler;
    public final RoomStateListener scrollListener = new RoomStateListener() {
        @Override
        public final void onRoomUpdate(LayoutMetrics data) {
            LiveWallController wallController = blurHolder;
            if (wallController != null) {
                BlurFrameLayout blurLayout = wallController.blurLayout;
                if (blurLayout == null) {
                    blurLayout = null;
                }
                if (!blurLayout.forbidScroll) {
                    int action = data.spanCount;
                    final ArrayList listData = blurLayout.data;
                    boolean isSlow = false;
                    // spanCount 2 moves the cover, spanCount 1 settles it, and any other value, or
                    // a set forbidScroll, does nothing.
                    if (action != 1) {
                        if (action == 2 && !listData.isEmpty()) {
                            Animator animator = blurLayout.translateAnimator;
                            if (animator == null || !animator.isRunning()) {
                                // The cover is repositioned only while it is at rest, at
                                // translation 0 or at least its full height away. For example,
                                // with a height of 1000, direction 3 and curPos 2 of 5 items,
                                // refreshCurrent(false) runs and the cover jumps to 1000; a
                                // density of 30 then moves it to 970. The next event, at 970,
                                // skips this block and only subtracts the offset again.
                                if (blurLayout.ivCover.getTranslationY() == 0.0F
                                        || Math.abs(blurLayout.ivCover.getTranslationY()) >= blurLayout.ivCover.getMeasuredHeight()) {
                                    int direction = data.selectedIndex;
                                    if (direction != 3) {
                                        if (direction == 4) {
                                            // Direction 4 at the first item resets loading with
                                            // false and returns before any offset is applied.
                                            if (blurLayout.curPos == 0) {
                                                blurLayout.resetLoading(false);
                                                return;
                                            }
                                            blurLayout.direction = AppUtils.stripNoiseChars("dow$n");
                                            blurLayout.refreshCurrent(true);
                                            View cover = blurLayout.ivCover;
                                            cover.setTranslationY(-(float) cover.getMeasuredHeight());
                                        }
                                    } else {
                                        AppLogger logger = AppLogger.instance;
                                        String tag = AppUtils.stripNoiseChars("xhs$-Bl%urF&ram'eLa(you)t");
                                        LogBuilderUtils.appendAndPost(new StringBuilder().append(AppUtils.stripNoiseChars("mov$e u%p ")),
                                            blurLayout.curPos, logger, tag);
                                        // Direction 3 at the last item resets loading with true
                                        // instead of refreshing, but the cover is still placed a
                                        // full height down and moved.
                                        if (blurLayout.curPos == listData.size() - 1) {
                                            blurLayout.resetLoading(true);
                                        } else {
                                            blurLayout.direction = AppUtils.stripNoiseChars("up");
                                            blurLayout.refreshCurrent(false);
                                        }
                                        View cover = blurLayout.ivCover;
                                        cover.setTranslationY(cover.getMeasuredHeight());
                                    }
                                }
                                if (blurLayout.ivCover.getVisibility() == View.INVISIBLE) {
                                    ViewUtils.makeVisible(blurLayout.ivCover);
                                }
                                View cover = blurLayout.ivCover;
                                // density is subtracted, so a positive value moves the cover up.
                                cover.setTranslationY(cover.getTranslationY() + -data.density);
                            }
                        }
                    } else {
                        final AppLogger logger = AppLogger.instance;
                        blurLayout.direction = MiscCallbacks.logAndGet("loa$d m%ore",
                            logger, AppUtils.stripNoiseChars("xhs$-Bl%urF&ram'eLa(you)t"),
                            "res$et");
                        // Settling applies only to a cover caught between rest positions, and only
                        // when its translate animator is neither started nor running.
                        if (blurLayout.ivCover.getTranslationY() != 0.0F
                                && !(Math.abs(blurLayout.ivCover.getTranslationY()) >= blurLayout.ivCover.getMeasuredHeight())) {
                            Animator animator = blurLayout.translateAnimator;
                            if (animator == null || !animator.isStarted()) {
                                Animator runningAnimator = blurLayout.translateAnimator;
                                if (runningAnimator == null || !runningAnimator.isRunning()) {
                                    // A release whose last offset is within the dpFloatToPx(80)
                                    // threshold counts as slow: with a threshold of 220 px, a
                                    // density of -150 is slow and one of 300 is not.
                                    float offset = AppUtilsKt.dpFloatToPx(80.0F);
                                    if (Math.abs(data.density) <= offset) {
                                        isSlow = true;
                                    }
                                    logger.debug(AppUtils.stripNoiseChars("xhs$-Bl%urF&ram'eLa(you)t"),
                                        AppUtils.stripNoiseChars("ani$mTy% cu&rPo's:") + blurLayout.curPos + AppUtils.stripNoiseChars(",si$ze:") + listData.size());
                                    String slideAction = AppUtils.stripNoiseChars("");
                                    // Only a fast release picks a non-default action, for
                                    // direction 4 at the first item or direction 3 at the last,
                                    // and copies modelPos into curPos; a slow release keeps curPos
                                    // and the default action.
                                    if (!isSlow) {
                                        int direction = data.selectedIndex;
                                        if (direction != 3) {
                                            if (direction == 4 && blurLayout.curPos == 0) {
                                                slideAction = AppUtils.stripNoiseChars("fre$sh");
                                            }
                                        } else if (blurLayout.curPos == listData.size() - 1) {
                                            slideAction = AppUtils.stripNoiseChars("loa$d");
                                        }
                                        blurLayout.curPos = blurLayout.modelPos;
                                    }
                                    blurLayout.animateCoverSlide(slideAction, isSlow);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onRoomClosed() {
            // When the listener reports the room closed, hideKeyboard is called with the holder's
            // activity.
            MediaUtils.INSTANCE.hideKeyboard(activity);
        }
    };

    public ScrollPagerHolder(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
    }

    @Override
    public final void onRelease() {
        // Has to follow bindView, since touchHandler is only assigned there.
        touchHandler.listeners.remove(scrollListener);
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo data) {

    }

    @Override
    public final void bindView(View view) {
        rootTouchParent = view.findViewById(R.id.rootTouchParent);
        if (!isOwner()) blurHolder = new LiveWallController(view, owner);
        touchHandler = new TouchGestureController(rootTouchParent, owner);
        // The contains check keeps the same listener from being registered twice, which would
        // apply every offset twice.
        if (!touchHandler.listeners.contains(scrollListener)) {
            touchHandler.listeners.add(scrollListener);
        }
    }
}
