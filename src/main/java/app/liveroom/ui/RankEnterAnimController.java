/*
 * Live-room component that sizes and places the rank entry animation view and feeds it entry
 * events. bindView finds the view, stretches it to the full screen, scales it to 0.9 during screen
 * share, sets its level layout's bottom margin by room mode, then makes it visible.
 * onLiveRoomEvent runs on the main thread. Code 4162 posts an entry animation for an EntryCarInfo,
 * and code 4121 stops the view and clears its queue. After bindView both fields refer to the same
 * view.
 */
package app.liveroom.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.anim.DisplayInfo;
import app.annotation.LiveComponent;
import app.diagnostics.AppUtilsKt;
import app.dispatch2.UiTaskRunnable;
import app.live2.BaseLiveController;
import app.liveroom.LiveRoomViewModel;
import app.evromex.CodedStatus;
import app.live.model2.EntryCarInfo;
import app.misc.ViewUtils;
import app.storage.StoreHolder;
import app.text.AppUtils;
import app.util3.AppLogger;
import screen.ScreenMetrics;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import chat.beltevik.videocall.live.view.LiveRankEnterAnimView;

import org.greenrobot.eventbus.ThreadMode;

@LiveComponent
public final class RankEnterAnimController extends BaseLiveController {
    /**
     * Null until bindView runs, or if the layout lacks the view; every later use checks for null
     * first.
     */
    public LiveRankEnterAnimView rankAnimView;
    /** {@link #rankAnimView} under the name the live room's main fragment reads it by; bindView sets both. */
    public LiveRankEnterAnimView enterAnimView;

    public RankEnterAnimController(View anchorView, LifecycleOwner lifecycleOwner) {
        super(anchorView, lifecycleOwner);
    }

    @Override
    public final void bindView(View view) {
        new StoreHolder();
        LiveRankEnterAnimView animView = (LiveRankEnterAnimView) view.findViewById(R.id.tvRankEnterRoom);
        this.rankAnimView = animView;
        this.enterAnimView = animView;
        // The cast requires the view to sit in a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) (animView != null ? animView.getLayoutParams() : null);
        // The view now spans the whole screen, so the bottom margins chosen below are measured
        // from the screen's bottom edge.
        layoutParams.width = ScreenMetrics.SCREEN_WIDTH;
        layoutParams.height = ScreenMetrics.SCREEN_HEIGHT;
        View rankView = this.rankAnimView;
        if (rankView != null) {
            rankView.setLayoutParams(layoutParams);
        }
        if (isScreenShare()) {
            LiveRankEnterAnimView liveRankEnterAnimView = this.rankAnimView;
            if (liveRankEnterAnimView != null) {
                liveRankEnterAnimView.setScale(0.9f);
            }
        }
        LiveRankEnterAnimView currentAnimView = this.rankAnimView;
        if (currentAnimView != null) {
            boolean isRoomLocked = isRoomLocked();
            View levelLayout = currentAnimView.levelAnimLayout;
            // A locked room takes precedence over screen share, and the fixed default applies only
            // when neither holds.
            if (isRoomLocked) {
                // Screen height minus screen width plus 20 dp; a 2400 by 1080 pixel screen gives
                // 1320 px plus 20 dp converted to pixels.
                float f = ((float) ScreenMetrics.SCREEN_HEIGHT) - ((float) ScreenMetrics.SCREEN_WIDTH);
                float margin = AppUtilsKt.dpToPx(20) + f;
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) levelLayout.getLayoutParams();
                // The float is truncated toward zero when cast to int.
                params.bottomMargin = (int) margin;
                levelLayout.setLayoutParams(params);
            } else if (isScreenShare()) {
                // A quarter of DisplayInfo.screenHeight plus 50 dp; a height of 2000 px gives 500
                // px plus the converted 50 dp.
                float f2 = DisplayInfo.screenHeight * 0.25f;
                float margin = AppUtilsKt.dpToPixels(50) + f2;
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) levelLayout.getLayoutParams();
                params.bottomMargin = (int) margin;
                levelLayout.setLayoutParams(params);
            } else {
                // Otherwise the level layout sits a fixed 280 dp above the bottom.
                float dp = AppUtilsKt.dpToPx(280);
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) levelLayout.getLayoutParams();
                params.bottomMargin = (int) dp;
                levelLayout.setLayoutParams(params);
            }
        }
        ViewUtils.makeVisible(this.rankAnimView);
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo liveRoomInfo) {
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(CodedStatus codedStatus) {
        LiveRoomViewModel liveRoomViewModel;
        int i = codedStatus.code;
        // Codes other than 4121 and 4162 return with no effect.
        if (i != 4121) {
            if (i == 4162) {
                Object obj = codedStatus.data;
                // Data of any other type is dropped without animating.
                EntryCarInfo entryCarRoomInfo = obj instanceof EntryCarInfo ? (EntryCarInfo) obj : null;
                if (entryCarRoomInfo != null) {
                    LiveRoomViewModel currentViewModel = this.viewModel;
                    if (currentViewModel == null) {
                        liveRoomViewModel = null;
                    } else {
                        liveRoomViewModel = currentViewModel;
                    }
                    // Relation info is kept only when the view model exists and reports a
                    // relation; otherwise it is replaced with null, so the animation gets no
                    // relation data for rooms without one.
                    IntimacyRelationInfo intimacyRelationInfo = liveRoomViewModel != null && liveRoomViewModel.hasIntimacyRelation() ? entryCarRoomInfo.getIntimacyRelationInfo() : null;
                    entryCarRoomInfo = EntryCarInfo.withIntimacyRelation(entryCarRoomInfo, intimacyRelationInfo);
                    AppLogger.instance.d(AppUtils.stripNoiseChars("Roo$mEn%ter&Ani'mCo(ntr)oll*er"), AppUtils.stripNoiseChars("inf$o=") + entryCarRoomInfo);
                    LiveRankEnterAnimView liveRankEnterAnimView = this.rankAnimView;
                    if (liveRankEnterAnimView != null) {
                        // Posting to the view's queue defers the animation work to the main
                        // thread's next turn; if the view is unbound, the event is dropped.
                        liveRankEnterAnimView.post(new UiTaskRunnable(3, this, entryCarRoomInfo));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Code 4121 hides the level layout, resets the car animation, clears the current entry and
        // flag, empties the pending queue and cancels the animator set, so no queued entry plays
        // afterwards.
        LiveRankEnterAnimView animView = this.rankAnimView;
        if (animView != null) {
            AppUtilsKt.setVisible(animView.levelAnimLayout, false);
            animView.carAnimView.reset();
            animView.animating = false;
            animView.currentInfo = null;
            animView.pendingQueue.clear();
            animView.animatorSet.cancel();
        }
    }
}
