/*
 * Coroutine body that sends a recall request for a callback command. It fetches CallService from
 * ServiceCache and calls recallCall with the command's scene and the user's uid as a string,
 * suspending until the reply arrives. Exceptions from getting the service, from the call, from a
 * failed resume or from the reply cast are caught, and the coroutine still returns Unit. The reply
 * is cast to Response2 and not otherwise read. label is 0 before the call and 1 after it, and any
 * other value throws IllegalStateException.
 */
package app.call3;

import api.CallService;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class CallReportSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CallBackCmd cmd;
    public int label;
    /**
     * Only the uid of this user is used, as the second argument of recallCall.
     */
    public final UserInfo userInfo;

    public CallReportSender(CallBackCmd callbackCmd, UserInfo userInfo2, Continuation<? super CallReportSender> continuation) {
        super(2, (Continuation) continuation);
        this.cmd = callbackCmd;
        this.userInfo = userInfo2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CallReportSender(this.cmd, this.userInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallReportSender) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String message;
        Exception error;
        if (i != 0) {
            if (i != 1) {
                message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
            }
            try {
                // A failure delivered on resume is caught, so the coroutine returns Unit instead
                // of propagating it.
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                error = e;
                return Unit.INSTANCE;
            }
        } else {
            // This start-value check sits outside the try, so a failure here propagates unlike the
            // later ones.
            ResultKt.throwOnFailure(result);
            try {
                CallService callService = ServiceCache.getService(CallService.class, true, true);
                CallBackCmd callBackCmd = this.cmd;
                String scene = callBackCmd.getScene();
                // A null uid would throw inside the try and be swallowed like any other failure.
                String uid = this.userInfo.getUid().toString();
                // The label is set before the call so that a suspended recallCall resumes in the
                // label-1 branch.
                this.label = 1;
                result = callService.recallCall(scene, uid, this);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                error = e;
                return Unit.INSTANCE;
            }
        }
        try {
            // A reply of another type throws ClassCastException, which the catch below absorbs.
            Response2 response2 = (Response2) result;
        } catch (Exception e) {
            error = e;
        }
        return Unit.INSTANCE;
    }
}
