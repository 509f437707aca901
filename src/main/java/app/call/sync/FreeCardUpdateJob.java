/*
 * Copies canExperienceCall from a fetched Response2<UserInfo> into the activity's userInfo. When
 * the call fragment is floating, it also refreshes the free-card marker on the float video view.
 * It never suspends, so invokeSuspend has no state and runs straight through once the incoming
 * result is checked. create rebuilds it with the same activity and response.
 */
package app.call.sync;

import app.chat.videocall.ui.ChatMessageActivity;

import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import upload.VideoCallController;

import app.network.form.Response2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FreeCardUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessageActivity owner;
    /**
     * getData() must be non-null whenever the activity has userInfo, because canExperienceCall is
     * read from it directly.
     */
    public final Response2<UserInfo> response;

    public FreeCardUpdateJob(ChatMessageActivity chatMessageActivity, Response2<UserInfo> response2, Continuation<? super FreeCardUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = chatMessageActivity;
        this.response = response2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FreeCardUpdateJob(this.owner, this.response, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FreeCardUpdateJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VideoCallController callManager;
        FloatVideoView findFloatVideoView;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChatMessageActivity chatMessageActivity = this.owner;
        UserProperties userProperties = chatMessageActivity.userInfo;
        // Without userInfo on the activity, the response changes nothing there, but the float view
        // below can still be refreshed from the controller's own userInfo.
        if (userProperties != null) {
            userProperties.setCanExperienceCall(this.response.getData().getCanExperienceCall());
        }
        callManager = chatMessageActivity.getCallManager();
        // The float view is updated only while the call fragment is floating, a float view is
        // found and callManager.userInfo is set. Its value comes from callManager.userInfo, not
        // from the activity's userInfo set
        // above.
        if (callManager.getCallFragment().isFloating() && (findFloatVideoView = callManager.findFloatVideoView()) != null) {
            // A null userInfo on the controller skips setFreeCard and leaves the float view as it
            // was.
            UserProperties userProperties2 = callManager.userInfo;
            if (userProperties2 == null) {
                userProperties2 = null;
            }
            if (userProperties2 != null) {
                findFloatVideoView.setFreeCard(userProperties2.getCanExperienceCall());
            }
        }
        return Unit.INSTANCE;
    }
}
