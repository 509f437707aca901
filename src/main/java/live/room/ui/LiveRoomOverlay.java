/*
 * Room controller that, while its screen is resumed, turns two event-bus codes into opening the
 * beauty or sticker panel of the CallEventListener looked up through AppJoint. Containers for both
 * panels are found in the hosting Activity when the view's context is one; otherwise only the
 * sticker container is looked up in the view itself. The handler runs on the main thread and
 * returns early when the container for the requested panel was not bound.
 */
package live.room.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.analytics4.OptionKeys;
import app.call.events2.CallEventListener;
import app.camera.impl.ComposeBridge;
import app.diagnostics.AppUtilsKt;
import app.eventbus.EventBus;
import app.eventbus.BindEventBus;
import app.live.model2.CodedResult;
import app.live2.BaseLiveController;
import app.text.AppUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import com.beltevik.lib.appjoint.AppJoint;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class LiveRoomOverlay extends BaseLiveController {
    public FrameLayout beautyContainer;
    public FrameLayout stickerContainer;

    public LiveRoomOverlay(View view, LifecycleOwner owner, String tagName, int defaultsMask) {
        // Bit 4 of the mask swaps the given tag for a fixed one and bit 8 turns on the enabled
        // flag: a mask of 12 sets both, and a mask of 0 keeps the given tag and leaves the
        // controller disabled.
        this(view, owner, (defaultsMask & 4) != 0 ? AppUtils.stripNoiseChars("in_$liv%es") : tagName, (defaultsMask & 8) != 0);
    }

    @Override
    public void bindView(View view) {
        if (view.getContext() instanceof Activity) {
            this.beautyContainer = (FrameLayout) ((Activity) view.getContext()).findViewById(R.id.rootBeautyContainer);
            this.stickerContainer = (FrameLayout) ((Activity) view.getContext()).findViewById(R.id.rootStickerContainer);
            return;
        }
        // When the context is not an Activity, beautyContainer stays null, so code 81921 is
        // ignored by this controller.
        this.stickerContainer = (FrameLayout) view.findViewById(R.id.rootStickerContainer);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onRoomInfo(LiveRoomInfo roomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(CodedResult codedResult) {
        // Events that arrive in any lifecycle state other than RESUMED, including STARTED, are
        // dropped rather than queued.
        if (this.lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        int code = codedResult.code;
        switch (code) {
            case 81921: {
                if (this.beautyContainer == null) {
                    return;
                }
                // Both cases post the same ComposeBridge event before their panel is shown.
                ComposeBridge.postEvent(4143, null);
                // When no CallEventListener is registered, nothing further happens and no panel is
                // shown.
                CallEventListener callEventListener = AppJoint.instance.get(CallEventListener.class);
                if (callEventListener != null) {
                    View container = this.beautyContainer;
                    (container != null ? Integer.valueOf(container.getId()) : null).intValue();
                    AppUtils.stripNoiseChars("in_$liv%es");
                    callEventListener.showBeautyPanel();
                }
                break;
            }
            case 81922: {
                if (this.stickerContainer == null) {
                    return;
                }
                // Besides the shared steps, the sticker case resets OptionKeys and, when the event
                // payload is a View, hides the ivBottomNew image inside it.
                OptionKeys.INSTANCE.reset();
                ComposeBridge.postEvent(4143, null);
                Object payload = codedResult.payload;
                View view = payload instanceof View ? (View) payload : null;
                if (view != null) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivBottomNew);
                    if (imageView != null) {
                        AppUtilsKt.setVisible(imageView, false);
                    }
                }
                // A follow-up CodedResult with code 81925 and no payload is posted on the bus
                // before the panel opens.
                EventBus.post(new CodedResult(81925, null));
                CallEventListener callEventListener = AppJoint.instance.get(CallEventListener.class);
                if (callEventListener != null) {
                    View container = this.stickerContainer;
                    (container != null ? Integer.valueOf(container.getId()) : null).intValue();
                    callEventListener.showStickerPanel();
                }
                break;
            }
            default:
                break;
        }
    }

    /** Both defaults (the live tag, enabled), the form the private room's bottom bar builds it by. */
    public LiveRoomOverlay(View view, LifecycleOwner owner) {
        this(view, owner, null, 12);
    }

    public LiveRoomOverlay(View view, LifecycleOwner owner, String tagName, boolean enabled) {
        super(view, owner, enabled);
    }
}
