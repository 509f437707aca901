/*
 * Coroutine body that runs CallReportSender on Dispatchers.Default through
 * CoroutineLauncher.withContext, passing the same command and user, and waits for it to finish.
 * label 0 means not yet started and 1 means resumed after the sender completed; at label 1 any
 * failure passed in is rethrown, and other values throw IllegalStateException. Unlike
 * CallReportSender, this wrapper catches nothing, so a failure delivered on resume reaches its own
 * caller.
 */
package app.call3;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;

public final class CallUserInfoReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CallBackCmd cmd;
    public int label;
    public final UserInfo userInfo;

    public CallUserInfoReporter(CallBackCmd callbackCmd, UserInfo userInfo2, Continuation<? super CallUserInfoReporter> continuation) {
        super(2, (Continuation) continuation);
        this.cmd = callbackCmd;
        this.userInfo = userInfo2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CallUserInfoReporter(this.cmd, this.userInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallUserInfoReporter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String message;
        if (i != 0) {
            if (i != 1) {
                message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            // The null continuation is replaced when withContext invokes the sender, because its
            // create copies the fields into an instance bound to the real continuation.
            CallReportSender callReportSender = new CallReportSender(this.cmd, this.userInfo, null);
            // The label is set before dispatching, so a suspended withContext resumes in the
            // label-1 branch, which only checks for failure.
            this.label = 1;
            if (CoroutineLauncher.withContext(defaultDispatcher, callReportSender, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
