/*
 * Coroutine body that builds extra info for a video-type call and opens VideoCallActivity for it,
 * using a fixed decoded string as the channel id. The activity, cid, ticket string, mode and video
 * flag are captured at construction. create copies them into a fresh instance for a new
 * continuation, and invoke runs that copy immediately. The body does not suspend, so each run
 * opens the screen once and returns Unit.
 */
package app.call4;

import android.app.Activity;

import app.avatar3.CallType;
import app.call.activity.VideoCallActivity;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CallStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $cid;
    public final int $mode;
    public final boolean $video;
    public final String $wechatTicket;

    public CallStartCoroutine(String cid, boolean video, Activity activity, String wechatTicket, int mode, Continuation<? super CallStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$cid = cid;
        this.$video = video;
        this.$activity = activity;
        this.$wechatTicket = wechatTicket;
        this.$mode = mode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallStartCoroutine(this.$cid, this.$video, this.$activity, this.$wechatTicket, this.$mode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CallStartCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // CallType is VIDEO whatever $video says; $video is passed separately, both here and to
        // startCall. The tag is made from System.currentTimeMillis() and cid when the body runs,
        // not when the coroutine is constructed.
        CallExtraInfo callExtraInfo = new CallExtraInfo(CallType.VIDEO, null, null, null, 0, null, CallHelper.createCallTag(System.currentTimeMillis(), this.$cid), null, false, this.$video, null, 0, null, null, 15806, null);
        VideoCallActivity.Companion.startCall(this.$activity, AppUtils.decode("fak$e_c%han&nel'_id"), this.$cid, this.$wechatTicket, this.$mode, AppUtils.decode(""), AppUtils.decode(""), callExtraInfo, 1800, false, this.$video);
        return Unit.INSTANCE;
    }
}
