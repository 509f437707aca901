package app.click;

import app.call.preview.UserInfoVideoActivity;
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import common.ResultKt;
import common.Unit;
import continuation.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambda.SuspendLambda;
import app.network.form.Response2;
import upload.VideoCallController;

/**
 * Runs on the main dispatcher. It copies canExperienceCall from the response into the activity's
 * user info and, while the floating window is shown, into the float view.
 */
public final class UpdateExperienceSuspendLambda extends SuspendLambda implements Function2 {
    public final UserInfoVideoActivity viewModel;
    public final Response2<UserInfo> response;

    public UpdateExperienceSuspendLambda(UserInfoVideoActivity userInfoVideoActivity, Response2<UserInfo> response2, Continuation2<? super UpdateExperienceSuspendLambda> continuation2) {
        super(2, (Continuation2) continuation2);
        this.viewModel = userInfoVideoActivity;
        this.response = response2;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new UpdateExperienceSuspendLambda(this.viewModel, this.response, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateExperienceSuspendLambda) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No suspension points follow, so the whole body runs in one step.
        ResultKt.throwOnFailure(obj);
        UserInfoVideoActivity userInfoVideoActivity = this.viewModel;
        UserProperties properties = userInfoVideoActivity.userInfo;
        if (properties != null) {
            // The response data is cast to UserInfo, so a successful response must carry data.
            properties.setCanExperienceCall(((UserInfo) this.response.getData()).getCanExperienceCall());
        }
        VideoCallController videoCallController = userInfoVideoActivity.getVideoCallController();
        // Only a floating video window that is currently shown gets the new value
        if (videoCallController.getFloatWindow().isShowing()) {
            FloatVideoView floatVideoView = videoCallController.getFloatVideoView();
            if (floatVideoView != null) {
                UserProperties userProperties = videoCallController.userProperties;
                // The float view reads the controller's own userProperties, not the user info set
                // above, so it shows the new value only if both refer to the same object.
                floatVideoView.setFreeCard((userProperties == null ? null : userProperties).getCanExperienceCall());
            }
        }
        return Unit.INSTANCE;
    }
}
