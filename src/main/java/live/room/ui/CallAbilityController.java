package live.room.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import app.diagnostics.MmkvStore;
import app.eventbus.EventBus;
import app.eventbus.BindEventBus;
import app.live.api.LiveApiService;
import app.live.model2.CodedResult;
import app.live2.BaseLiveController;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import analytics.params.ComposeMeasureHelper;
import chat.streammet.videocall.R;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import live.room.model.CallSignalCmdB;
import unnamed.ChatHelperUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Controller for call ability toggle feature.
 * Allows users to enable or disable incoming call invitations from other users.
 */

@BindEventBus
public final class CallAbilityController extends BaseLiveController {
    /**
     * Loaded from MMKV in bindView with default true. Every change is written back under the same
     * key.
     */
    public boolean callEnabled;
    public kotlinx.coroutines.Job toggleJob;
    public final LifecycleOwner lifecycleOwner;

    public CallAbilityController(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void bindView(View view) {
        String key = AppUtils.decode("key$_ca%ll_&abi'lit(y");
        Boolean defaultValue = Boolean.TRUE;
        this.callEnabled = MmkvStore.getBoolean2(key, defaultValue);
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo info) {

    }

    @Override
    public final void onRelease() {}

    public final void switchCallAbility(final ImageView mute) {
        kotlinx.coroutines.Job job = this.toggleJob;
        // An active earlier request is cancelled so only the latest toggle reaches the server.
        if(job != null && job.isActive()) {
            kotlinx.coroutines.Job runningJob = this.toggleJob;
            if(runningJob != null) {
                runningJob.cancel(null);
            }
        }

        // Sends the new call ability state and reverts it when the request fails
        final class ToggleCallAbilityTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            /**
             * 0 means the request has not been sent. 1 means the task is waiting for the
             * changeCallAbility response.
             */
            public int label;

            ToggleCallAbilityTask(kotlin.coroutines.Continuation<? super ToggleCallAbilityTask> completion) {
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ToggleCallAbilityTask((kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((ToggleCallAbilityTask) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                CallAbilityController controller = CallAbilityController.this;
                handled: {
                    Exception error;
                    failed: {
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            try {
                                kotlin.ResultKt.throwOnFailure(result);
                            } catch (Exception exception) {
                                error = exception;
                                break failed;
                            }
                        } else {
                            kotlin.ResultKt.throwOnFailure(result);
                            try {
                                LiveApiService api = ServiceCache.getService(LiveApiService.class, true, true);
                                // 1 when calls are enabled, 2 when they are disabled.
                                int state = controller.callEnabled ? 1 : 2;
                                // Set before the suspending call so that resuming continues at
                                // response handling.
                                this.label = 1;
                                result = api.changeCallAbility(state, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception exception) {
                                error = exception;
                                break failed;
                            }
                        }
                        try {
                            Response2 response = (Response2) result;
                            // Server rejection shows its message and flips the flag back to the
                            // state before the toggle.
                            if (!response.isSuccess()) {
                                ToastUtils.showShortText(response.getMsg());
                                controller.callEnabled ^= true;
                            }
                            break handled;
                        } catch (Exception exception) {
                            error = exception;
                        }
                    }
                    // Any exception but a cancellation, including a failed cast of the response,
                    // also flips the flag back and shows the network error.
                    if (error instanceof java.util.concurrent.CancellationException) {
                        throw (java.util.concurrent.CancellationException) error;
                    }
                    controller.callEnabled ^= true;
                    ToastUtils.showShortResource(R.string.network_err);
                    AppLogger logger = AppLogger.INSTANCE;
                    String tag = AppUtils.decode("xhs$-lo%g");
                    ComposeMeasureHelper.logError("cal$lAb%ili&ty 'err(or=", new StringBuilder(), error, logger, tag);
                }

                // Persisted, and the icon refreshed, on success and on failure alike.
                String key = AppUtils.decode("key$_ca%ll_&abi'lit(y");
                boolean value = controller.callEnabled;
                MmkvStore.putBoolean2(key, value);
                ImageView view = mute;
                if(view != null) {
                    view.setImageResource(controller.callEnabled ? R.mipmap.ic_push_bottom_call_on
                            : R.mipmap.ic_push_bottom_call);
                }

                // The final state is broadcast as code 81927 whatever the outcome.
                EventBus.postMessage(new CodedResult(81927, controller.callEnabled));
                return kotlin.Unit.INSTANCE;
            }
        }

        this.toggleJob = kii.dq_2.aM(ChatHelperUtils.getLifecycleScope(this.lifecycleOwner), null, null, new ToggleCallAbilityTask(null), 3);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(CodedResult event) {
        // In video mode the toggle is refused with a toast and the state is left unchanged.
        if(event.code == 81923) {
            BaseRoomParams params = this.roomParams;
            if(params != null && params.isVideoMode()) {
                String str = ResourceUtils.getStringById(R.string.str_party_video_disable_call);
                ToastUtils.showShortText(str);
                return;
            }

            // Flipped and stored before the request. A failed request flips it back.
            this.callEnabled = this.callEnabled ^ true;
            String key = AppUtils.decode("key$_ca%ll_&abi'lit(y");
            boolean value = this.callEnabled;
            MmkvStore.putBoolean2(key, value);
            Object data = event.data;
            View vMute;
            if(data instanceof View) {
                vMute = (View) data;
            } else {
                vMute = null;
            }

            // The server request is sent only when the event carries a view containing
            // ivUtilBtnIcon. Otherwise the flip stays local.
            if(vMute != null) {
                ImageView icon = (ImageView) vMute.findViewById(R.id.ivUtilBtnIcon);
                if (icon != null) {
                    this.switchCallAbility(icon);
                    int resId = R.mipmap.ic_push_bottom_call;
                    if(this.callEnabled) {
                        resId = R.mipmap.ic_push_bottom_call_on;
                    }

                    icon.setImageResource(resId);
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void pushRoomEvent(CallSignalCmdB signal) {
        // Code 8213 forces calls off and sends that state with no icon to update.
        if(signal.code == 8213) {
            this.callEnabled = false;
            switchCallAbility(null);
        }
    }
}
