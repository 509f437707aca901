/*
 * Live-room controller that manages one admin audit dialog, found by a single fragment tag. New
 * room info closes any such dialog that is open. Event code 4197 clears the audit info held in the
 * room params. Event code 81941 opens the dialog if none is open, passing the live id and, when
 * present, the stored audit info. Both event handlers are EventBus subscribers delivered on the
 * main thread, and all fragment work goes through the activity's support fragment manager.
 */
package app.liveroom.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.eventbus.BindEventBus;

import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import app.ui2.BaseDialogFragment;
import org.greenrobot.eventbus.Subscribe;
import app.live2.BaseLiveController;
import app.dismiss.ReviewDialogFragment;
import app.evromex.CodedStatus;
import text.StringDecoder;
import app.live.model2.CodedResult;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class AuditGuidePresenter extends BaseLiveController {
    @Override
    public final void bindView(View view) {
    }

    public AuditGuidePresenter(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo liveRoomInfo) {
        int marker = ReviewDialogFragment.classMarker;
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("Sup$erA%dmi&nAu'dit(Dia)log"));
        // Only a ReviewDialogFragment found under the tag is dismissed; any other fragment there
        // is left alone.
        BaseDialogFragment baseDialogFragment = fragment instanceof ReviewDialogFragment ? (ReviewDialogFragment) fragment : null;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(CodedStatus codedStatus) {
        // Any other status code returns at once, so the stored audit info survives.
        if (codedStatus.code != 4197) {
            return;
        }
        BaseRoomParams baseRoomParams = this.roomParams;
        // With no room params there is nothing to clear.
        if (baseRoomParams != null) {
            baseRoomParams.setAdminLiveAuditInfo(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(CodedResult codedResult) {
        if (codedResult.code != 81941) {
            return;
        }
        int marker = ReviewDialogFragment.classMarker;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        String liveId = this.viewModel.roomInfo();
        BaseRoomParams baseRoomParams = this.roomParams;
        // Null room params and null audit info both give a bundle without the audit entry.
        AdminLiveAuditInfo adminLiveAuditInfo = baseRoomParams != null ? baseRoomParams.getAdminLiveAuditInfo() : null;
        String tag = StringDecoder.decode("Sup$erA%dmi&nAu'dit(Dia)log");
        // This tag check stops a repeated 81941 event from stacking a second dialog while one is
        // already attached.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            ReviewDialogFragment reviewDialogFragment = new ReviewDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("liv$e_i%d"), liveId);
            if (adminLiveAuditInfo != null) {
                bundle.putParcelable(StringDecoder.decode("aud$it_%inf&o"), adminLiveAuditInfo);
            }
            reviewDialogFragment.setArguments(bundle);
            reviewDialogFragment.show(supportFragmentManager, tag);
        }
    }
}
