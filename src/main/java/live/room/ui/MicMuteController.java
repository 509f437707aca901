package live.room.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.eventbus.EventBus;
import app.eventbus.BindEventBus;
import app.live.model2.CodedResult;
import app.live2.BaseLiveController;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import chat.streammet.videocall.R;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class MicMuteController extends BaseLiveController {
    /**
     * Toggles between 0 and 1. Nonzero means muted.
     */
    public int micState;

    public MicMuteController(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
    }

    @Override
    public final void bindView(View view) {

    }

    @Override
    public final void onRoomInfo(LiveRoomInfo info) {

    }

    @Override
    public final void onRelease() {

    }

    @Override
    public final void onResumed() {

    }

    /**
     * Handle mic mute button click event.
     * Toggles the microphone/audio recording state.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(CodedResult event) {
        switch(event.code) {
            case 81924:
                // Clicks are ignored while the controller is not resumed.
                if(!this.resumed) {
                    AppLogger.info(AppUtils.decode("Pus$hMi%cBt&nCo'ntr(oll)er"), AppUtils.decode(" is$ no%t f&ron't"));
                    return;
                }

                FragmentActivity activity = this.activity;
                ImageView icon = null;

                String[] permissions = new String[]{AppUtils.decode("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")};
                // 0 equals PackageManager.PERMISSION_GRANTED.
                if(androidx.core.content.ContextCompat.checkSelfPermission(activity, permissions[0]) == 0) {
                    boolean muted = false;
                    // abs(state - 1) flips 0 and 1. A starting value of 3 would give 2.
                    micState = Math.abs(this.micState - 1);
                    Object view = event.data;
                    if(view instanceof ImageView) {
                        icon = (ImageView) view;
                    }
                    if(this.micState != 0) {
                        if(icon != null) {
                            icon.setImageResource(R.mipmap.ic_push_bottom_mute);
                        }
                    }else if(icon != null) {
                        icon.setImageResource(R.mipmap.ic_push_bottom_mute_on);
                    }

                    int eventId = 81928;
                    muted = this.micState != 0;
                    CodedResult result = new CodedResult(eventId, muted);
                    // Posts code 81928 carrying true when muted.
                    EventBus.post(result);
                    return;
                }else{
                    // Without the permission, shows the rationale and requests it with code 5003.
                    // The mute state is untouched, so the click must be repeated after granting.
                    ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_audio_rationale));
                    FragmentActivity requester = this.activity;

                    String[] requested = new String[]{AppUtils.decode("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")};
                    androidx.core.app.ActivityCompat.requestPermissions(requester, requested, 5003);
                }
                break;
            default:
                return;
        }
    }
}
