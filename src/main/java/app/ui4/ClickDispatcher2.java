/*
 * Dispatches a click by the kind fixed at construction. Kind 0 runs FollowActivity's back
 * navigation, kind 1 dismisses an LtrDialog, and kind 2 logs, hides the video tab guide and posts
 * an event on the EventBus. Kind 3 forwards the click to a danmaku item's optional callback, and
 * any other kind calls into a CustomCameraView. The target is cast to the type its kind needs.
 */
package app.ui4;

import app.account.FollowActivity;
import app.dialog.DefaultInstanceHolder;
import app.eventbus.EventBus;
import app.event2.DefaultError;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.AppLogger;
import app.video.ui.VideoTabFragment;

import android.view.View;

import chat.beltevik.videocall.lib_commons.widget.WinGameDanmakuView;

import com.luck.picture.lib.camera.CustomCameraView;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickDispatcher2(Object t, int k) { kind = k; target = t; }

    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FollowActivity act = (FollowActivity) target;
                int idx = FollowActivity.DEFAULT_INDEX;
                act.onBackPressed();
                return;
            }
            case 1:
                DefaultInstanceHolder holder = DefaultInstanceHolder.INSTANCE;
                ((LtrDialog) target).dismiss();
                return;
            case 2: {
                VideoTabFragment fragment = (VideoTabFragment) target;
                int idx = VideoTabFragment.DEFAULT_INDEX;
                AppLogger.instance.d(AppUtils.stripNoiseChars("dq-$vid%eo"), AppUtils.stripNoiseChars("hid$eGu%ide&And'Nex(t"));
                fragment.hideGuide();
                EventBus bus = EventBus.instance;
                // The guide is hidden before the event is posted, so listeners run with the guide
                // already gone.
                EventBus.post(new DefaultError(0x4004, Boolean.TRUE));
                return;
            }
            case 3: {
                WinGameDanmakuView.DanmakuItem item = (WinGameDanmakuView.DanmakuItem) target;
                int idx = WinGameDanmakuView.DEFAULT_INDEX;
                kotlin.jvm.functions.Function1 cb = item.onClick;
                // An item without a callback ignores the click; with one, the item itself is the
                // argument.
                if (cb != null) {
                    cb.invoke(item);
                }
                return;
            }
            default:
                ((CustomCameraView) target).j1.jk();
                return;
        }
    }
}
