/*
 * Main-thread step that copies the canExperienceCall flag from a user-info response into the
 * activity's userInfo. If the floating video window is showing, it also passes the flag to that
 * window's video view as the free-card state. It makes no suspending call, so invokeSuspend runs
 * straight through to Unit. getData() is read whenever userInfo is non-null;
 * ExperienceCallSuspendLambda creates this step only after isSuccess.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.form.Response2;
import upload.VideoCallController;

public final class UpdateExperienceSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoVideoActivity viewModel;
    /**
     * Its data supplies the new flag for the activity's userInfo.
     */
    public final Response2<UserInfo> response;

    public UpdateExperienceSuspendLambda(UserInfoVideoActivity userInfoVideoActivity, Response2<UserInfo> response2, Continuation<? super UpdateExperienceSuspendLambda> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewModel = userInfoVideoActivity;
        this.response = response2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Carries both fields into the new instance, so a relaunch updates the same activity from
        // the same response.
        return (Continuation<Unit>) (Continuation) new UpdateExperienceSuspendLambda(this.viewModel, this.response, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateExperienceSuspendLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserInfoVideoActivity userInfoVideoActivity = this.viewModel;
        UserProperties properties = userInfoVideoActivity.userInfo;
        if (properties != null) {
            properties.setCanExperienceCall(this.response.getData().getCanExperienceCall());
        }
        VideoCallController videoCallController = userInfoVideoActivity.getVideoCallController();
        // Only a floating video window that is currently shown gets the new value
        if (videoCallController.getFloatWindow().isShowing()) {
            FloatVideoView floatVideoView = videoCallController.getFloatVideoView();
            if (floatVideoView != null) {
                UserProperties userProperties = videoCallController.getUserProperties();
                // The free-card value is read back from the controller's own user properties, not
                // from the response.
                floatVideoView.setFreeCard((userProperties == null ? null : userProperties).getCanExperienceCall());
            }
        }
        return Unit.INSTANCE;
    }
}
