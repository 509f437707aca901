/*
 * Coroutine body that opens AnchorIncomingCallActivity for a callback command. invokeSuspend
 * builds an explicit Intent for that activity and attaches the command and its scene as extras,
 * under keys produced by StringDecoder.stripNoiseChars. It then starts the Intent from the held
 * activity and writes an info log line. create copies the activity and command into a fresh
 * instance for each continuation, and invoke runs that copy at once. There is no suspension point,
 * so the body always returns Unit.
 */
package app.call3;

import android.app.Activity;
import android.content.Intent;

import app.call.activity.AnchorIncomingCallActivity;
import app.text.StringDecoder;
import app.util3.AppLogger;

import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class CallActivityLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The activity is used both as the Intent's context and as the caller of startActivity, so it
     * must still be alive when the body runs.
     */
    public final Activity activity;
    public final CallBackCmd cmd;

    public CallActivityLauncher(Activity activity2, CallBackCmd callbackCmd, Continuation<? super CallActivityLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity2;
        this.cmd = callbackCmd;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CallActivityLauncher(this.activity, this.cmd, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallActivityLauncher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the start value is rethrown here, before any Intent is built.
        ResultKt.throwOnFailure(obj);
        int i = AnchorIncomingCallActivity.INITIAL_STATE;
        Intent intent = new Intent();
        Activity activity2 = this.activity;
        intent.setClass(activity2, AnchorIncomingCallActivity.class);
        String key1 = StringDecoder.stripNoiseChars("KEY$_CA%LL_&BAC'K_C(MD");
        CallBackCmd callBackCmd = this.cmd;
        // The whole command is stored as one extra, so the receiving activity must read it back
        // under this same key.
        intent.putExtra(key1, callBackCmd);
        String key2 = StringDecoder.stripNoiseChars("KEY$_CA%LL_&BAC'K_S(CEN)E");
        // The scene also travels as its own extra, next to the command that already carries it.
        intent.putExtra(key2, callBackCmd.getScene());
        // The activity starts on whatever thread runs this body; CallBackCmdHandler dispatches it
        // on MainDispatcher.Main.
        activity2.startActivity(intent);
        AppLogger logger = AppLogger.INSTANCE;
        AppLogger.info(
                StringDecoder.stripNoiseChars("Cal$lBa%ckA&cti'vit(y"),
                StringDecoder.stripNoiseChars("sta$rt %Cal&lBa'ckA(cti)vit*y")
        );
        return Unit.INSTANCE;
    }
}
