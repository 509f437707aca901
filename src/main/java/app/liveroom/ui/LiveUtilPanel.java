/*
 * Shows or hides the utility layout (R.id.con_main_util) in response to event-bus messages. A
 * CodedResult with code 81926 shows it, and a CodedStatus with code 4117 or 4143 hides it.
 * bindView looks up the layout and gives it a UtilClickListener, which posts 4143 when tapped, so
 * tapping the layout ends in onLiveRoomEvent hiding it. The resume, release and room-info hooks do
 * nothing here.
 */
package app.liveroom.ui;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import app.eventbus.BindEventBus;
import app.live2.BaseLiveController;
import app.evromex.CodedStatus;
import app.util3.AppLogger;
import org.greenrobot.eventbus.Subscribe;
import text.AppUtils;
import app.diagnostics.AppUtilsKt;
import app.live.model2.CodedResult;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class LiveUtilPanel extends BaseLiveController {
    /**
     * Null until bindView finds the layout; both event handlers skip it while null.
     */
    public ConstraintLayout utilLayout;

    public LiveUtilPanel(View view, androidx.lifecycle.LifecycleOwner lifecycle) {
        super(view, lifecycle);
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onRoomInfo(LiveRoomInfo info) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(CodedStatus status) {
        int code = status.code;
        // Only these two codes hide the layout; every other status is ignored.
        if (code == 4117 || code == 4143) {
            ConstraintLayout layout = this.utilLayout;
            if (layout != null) {
                AppUtilsKt.setVisible(layout, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(CodedResult result) {
        // Shows the layout and logs its current value, which may be null if bindView found
        // nothing.
        if (result.code == 81926) {
            ConstraintLayout layout = this.utilLayout;
            if (layout != null) {
                AppUtilsKt.setVisible(layout, true);
            }
            AppLogger appLogger = AppLogger.instance;
            AppLogger.info(
                    AppUtils.stripNoiseChars("Mai$nUt%ilB&tnC'ont(rol)ler"),
                    AppUtils.stripNoiseChars("onL$ive%Uti&lBt'nEv(ent) EV*ENT+_BO,TTO-M_B.TN_/MOR0E_C1LIC2K c3onM4ain5Uti6l=") + this.utilLayout
            );
        }
    }

    @Override
    public void bindView(View view) {
        Activity activity = this.activity;
        if (activity == null) {
            activity = null;
        }
        // Looks in the activity first and falls back to the given view; if neither has the id the
        // field stays null and no listener is set.
        ConstraintLayout layout = (ConstraintLayout) activity.findViewById(R.id.con_main_util);
        if (layout == null) {
            layout = (ConstraintLayout) view.findViewById(R.id.con_main_util);
        }
        this.utilLayout = layout;
        if (layout != null) {
            layout.setOnClickListener(new UtilClickListener(layout));
        }

        Activity activity2 = this.activity;
        if (activity2 == null) {
            activity2 = null;
        }
        // Same lookup order for the background layout, which gets its own click listener.
        ConstraintLayout bgLayout = (ConstraintLayout) activity2.findViewById(R.id.bg_main_util);
        if (bgLayout == null) {
            bgLayout = (ConstraintLayout) view.findViewById(R.id.bg_main_util);
        }
        if (bgLayout != null) {
            bgLayout.setOnClickListener(new NoOpClickListener());
        }
    }
}
