/*
 * Receives server call commands one at a time from CallManager's channel and only stops when it is
 * cancelled or a call throws. Each command is handled in one of three ways: its hover video is
 * pre-downloaded, a call is started through startCall, or it is handed back with sendServerCall.
 * The loop then waits 1 s after the start and download paths, or 10 s after the hand-back path,
 * before it receives again. label records the resume point: 1 is a pending receive, 2, 6 and 7
 * continue to the next receive, and 3 to 5 continue into the 1 s delay.
 */
package app.login;

import app.account3.AccountRepository;

import app.call4.CallSupportChecker;

import helpers.ListJoiner;

import app.text.AppUtils;

import app.update2.UpdateHelper;

import app.util3.AppLogger;

import chat.beltevik.videocall.msg.nimsdk.customcmd.ServerCallCmd;

import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class CallPollingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Manager whose channel, video flag, download and call helpers every step uses.
     */
    public final CallManager observer;

    public CallPollingCoroutine(CallManager callManager, Continuation<? super CallPollingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.observer = callManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same manager with label 0; the scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new CallPollingCoroutine(this.observer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and runs its body from label 0.
        return ((CallPollingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object receive;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        firstReceive: {
            // Labels 0, 2, 6 and 7 all fall through to a fresh receive; label 1 skips it because
            // the resumed value is already the command.
            switch (this.label) {
                case 0:
                case 2:
                case 6:
                case 7:
                    ResultKt.throwOnFailure(obj);
                    break;
                case 1:
                    // Resumed with a received command.
                    ResultKt.throwOnFailure(obj);
                    receive = obj;
                    break firstReceive;
                case 3:
                case 4:
                case 5:
                    ResultKt.throwOnFailure(obj);
                    // After startCall or a download resumes (labels 3 to 5), the 1 s pause still
                    // runs; label 6 then leads to the next receive.
                    this.label = 6;
                    if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                default:
                    // Any other label means the state machine was resumed in an invalid state.
                    throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ReceiveChannel serverCallChannel = CallManager.getServerCallChannel(this.observer);
            // label is set before receive so that a suspended receive resumes in case 1 with the
            // command.
            this.label = 1;
            receive = serverCallChannel.receive(this);
            if (receive == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Handles server call commands one after another.
        while (true) {
            // receive holds the command from either a direct return or a case 1 resume.
            ServerCallCmd serverCallCmd = (ServerCallCmd) receive;
            boolean isVideoCall = serverCallCmd.isVideoCall();
            CallManager callManager = this.observer;
            handled: {
                // Pre-download case: a video command that is not yet downloaded, is within its
                // valid download time, and has video calling enabled only gets its video fetched,
                // with no call started; label 2 then goes straight to the next receive.
                if (isVideoCall && !serverCallCmd.isDownloadSuccess() && serverCallCmd.isValidDownloadTime() && CallManager.isVideoCallEnabled(callManager)) {
                    this.label = 2;
                    if (CallManager.downloadHoverVideo(callManager, serverCallCmd, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    callManager.getClass();
                    // A call starts only when the manager is not busy, the checker allows a call,
                    // a current user exists and no update launch is pending; failing any of these
                    // leads to sendServerCall below.
                    if (!CallManager.isBusy() && CallSupportChecker.canStartCall()) {
                        AccountRepository.INSTANCE.getClass();
                        if (AccountRepository.getCurrentUserInfo() != null && !UpdateHelper.UpdateLauncher.shouldLaunch()) {
                            AppLogger appLogger = AppLogger.instance;
                            AppLogger.info(ListJoiner.join("2 s$tar%t s&how", AppUtils.decode("Cus$tom%Not&ifi'cat(ion)Obs*erv+er"), "Cus$tom%Not&ifi'cat(ion)Obs*erv+er"), AppUtils.decode("cur$ren%t t&hre'ad (: ") + Thread.currentThread().getName());
                            AppLogger.info(AppUtils.decode("Cus$tom%Not&ifi'cat(ion)Obs*erv+er"), AppUtils.decode("uid$ is% ") + serverCallCmd.getUid());
                            if (isVideoCall && CallManager.isVideoCallEnabled(callManager)) {
                                // A video command with a downloaded file is started now (label 3);
                                // otherwise its video is downloaded instead (label 4), and both
                                // still wait 1 s afterwards.
                                if (serverCallCmd.isDownloadSuccess()) {
                                    AppLogger.info(AppUtils.decode("Cus$tom%Not&ifi'cat(ion)Obs*erv+er"), AppUtils.decode("sta$rt %pla&y v'ide(o f)ile* "));
                                    this.label = 3;
                                    if (CallManager.startCall(callManager, serverCallCmd, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } else {
                                    this.label = 4;
                                    if (CallManager.downloadHoverVideo(callManager, serverCallCmd, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                            } else {
                                AppLogger.info(AppUtils.decode("Cus$tom%Not&ifi'cat(ion)Obs*erv+er"), AppUtils.decode("nor$mal% fa&ke 'cal(l"));
                                // Non-video commands, or video commands while video calling is
                                // disabled, start as a normal call.
                                this.label = 5;
                                if (CallManager.startCall(callManager, serverCallCmd, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            this.label = 6;
                            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                                // On suspension, this break leaves the loop to the final return,
                                // which also yields COROUTINE_SUSPENDED; the case 6 resume then
                                // receives again.
                                break;
                            }
                            break handled;
                        }
                    }
                    // Reached when any start condition fails: the command is passed to
                    // sendServerCall, followed by a 10 s pause (label 7) before the next receive.
                    callManager.sendServerCall(serverCallCmd);
                    this.label = 7;
                    if (DelayKt.delay(10000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            ReceiveChannel serverCallChannel = CallManager.getServerCallChannel(this.observer);
            // label 1 again, so a suspended receive resumes with the next command.
            this.label = 1;
            receive = serverCallChannel.receive(this);
            if (receive == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Only reached through the break on a suspended 1 s delay.
        return coroutineSingletons;
    }
}
