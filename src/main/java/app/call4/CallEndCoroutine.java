/*
 * Coroutine body that opens CallActivity through its companion's startCall. It uses the activity,
 * call user, scene, call data and extra info captured at construction. It never suspends, so each
 * run opens the screen once and returns Unit. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy at once.
 */
package app.call4;

import app.ui2.BaseActivity;
import app.call.activity.CallActivity;

import chat.beltevik.videocall.lib_commons.model.CallData;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CallEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity context;
    public final boolean isVideo;
    public final CallUser callUser;
    public final EventScene scene;
    public final CallData callData;
    public final CallExtraInfo callInfo;

    public CallEndCoroutine(BaseActivity context, boolean isVideo, CallUser callUser, EventScene scene, CallData callData, CallExtraInfo callInfo,
             Continuation<? super CallEndCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of this lambda: a coroutine scope plus the
        // continuation.
        super(2, (Continuation) continuation);
        this.context = context;
        this.isVideo = isVideo;
        this.callUser = callUser;
        this.scene = scene;
        this.callData = callData;
        this.callInfo = callInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallEndCoroutine(this.context, this.isVideo, this.callUser, this.scene, this.callData, this.callInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a new instance for the given continuation and runs its body immediately, with
        // Unit as the starting result.
        return ((CallEndCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, so startCall is never reached after an error.
        ResultKt.throwOnFailure(obj);
        // CallActivity receives scene.getSceneCode() rather than the EventScene itself, so a null
        // scene throws here before any screen opens.
        CallActivity.Companion.startCall(this.context, this.isVideo, this.callUser, this.scene.getSceneCode(), this.callData, this.callInfo, false, 192);
        return Unit.INSTANCE;
    }
}
