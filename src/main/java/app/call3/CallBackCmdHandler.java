/*
 * Handles an incoming callback command in two suspending steps. First the command is turned into a
 * UserInfo and saved through UserRepository. Then CallActivityLauncher runs on the main dispatcher
 * to open the call screen, but only if a top activity exists, no av chat is in progress and that
 * activity is an AppCompatActivity. The label field records where the state machine resumes: 0 at
 * the start, 1 after the save, 2 after the launch; any other value throws. A failed save is
 * rethrown on resume, so the screen is never opened after one.
 */
package app.call3;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.account3.UserRepository;
import app.call.report.CallStateManager;
import app.text.StringDecoder;
import app.util3.ActivityStack;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.CoroutineContext;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatch.MainDispatcher;

import kotlin.jvm.functions.Function2;

public final class CallBackCmdHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CallBackCmd cmd;
    /**
     * Resume point of the state machine; it is written just before each suspending call.
     */
    public int label;

    public CallBackCmdHandler(CallBackCmd callbackCmd, Continuation<? super CallBackCmdHandler> continuation) {
        super(2, (Continuation) continuation);
        this.cmd = callbackCmd;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CallBackCmdHandler(this.cmd, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallBackCmdHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String message;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            UserInfo userInfo = this.cmd.toUserInfo();
            UserRepository userRepository = UserRepository.INSTANCE;
            // The label is set before saveUserInfo so that, if the save suspends, the resume
            // enters the label-1 branch and continues to the activity check.
            this.label = 1;
            // If the save completes without suspending, execution falls straight through to the
            // activity lookup with the label already at 1.
            if (userRepository.saveUserInfo(userInfo, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            if (i == 2) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
            throw new IllegalStateException(message);
        } else {
            // Rethrows a failed save, which stops the coroutine before any activity is considered.
            ResultKt.throwOnFailure(result);
        }
        // With no activity on the stack, nothing is launched and the coroutine ends with Unit.
        Activity topActivity = ActivityStack.getTopActivity(ActivityStack.INSTANCE);
        if (topActivity != null) {
            CallStateManager callStateManager = CallStateManager.INSTANCE;
            // Only launch the call screen when no call is in progress
            if (!CallStateManager.InstanceHolder.getInstance().avChatting.get() && (topActivity instanceof AppCompatActivity)) {
                CoroutineDispatcher io = Dispatchers.IO;
                CoroutineContext main = MainDispatcher.Main;
                // The launcher is created with a null continuation because it only serves as the
                // block; its invoke builds the running copy with the continuation it is handed.
                CallActivityLauncher callActivityLauncher = new CallActivityLauncher(topActivity, this.cmd, null);
                // Label 2 means the next resume only rethrows any failure from the launch and then
                // returns Unit.
                this.label = 2;
                if (CoroutineLauncher.withContext(main, callActivityLauncher, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
