/*
 * Coroutine state machine that waits 6 seconds after a call launch and then checks whether a
 * CallActivity is in the activity stack. If none is found, it logs, sends an analytics event with
 * the chat id, call tag and scene extra, calls NimBootstrap.startCall, and then awaits
 * performLaunchCheck. State 0 runs the delay, state 1 resumes after the delay, and state 2 resumes
 * after the launch check. Locals are copied into the spilled fields before each suspension so they
 * survive the resume. Errors thrown inside the body are caught and logged rather than propagated.
 */
package upload;

import analytics.params.LogHelper;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.avatar3.CallScene;
import app.call.activity.CallActivity;
import app.call.report.CallStateManager;
import app.notification.NimBootstrap;
import app.text.AppUtils;
import app.util3.ActivityStack;
import app.util3.AppLogger;
import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallLaunchWatchdog extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope object given to create. From the first suspension it holds the chat id, and
     * it is cleared before the second suspension.
     */
    private Object spilled;
    /**
     * Resume label: 0 means not yet started, 1 means after the delay and 2 means after the launch
     * check. Any other value throws.
     */
    public int state;
    public CallScene spilledScene;
    public String spilledCallTag;
    public final String chatId;
    public final String callTag;
    public final CallScene scene;

    public CallLaunchWatchdog(String chatId, String callTag, CallScene scene, Continuation<? super CallLaunchWatchdog> continuation) {
        super(2, (Continuation) continuation);
        this.chatId = chatId;
        this.callTag = callTag;
        this.scene = scene;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String callTag = this.callTag;
        CallScene scene = this.scene;
        CallLaunchWatchdog watchdog = new CallLaunchWatchdog(chatId, callTag, scene, (Continuation) continuation);
        watchdog.spilled = obj;
        return (Continuation) watchdog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it from state 0.
        return ((CallLaunchWatchdog) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Object outcome;
        if (state == 0) {
            // This line sits outside the try block, so a failure result on the first resume
            // propagates to the caller instead of being logged.
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) spilled;
        } else if (state != 1 && state != 2) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            // State 2 skips the delay and the activity check. It only rethrows a failed
            // launch-check result, which the catch block below logs.
            if (state != 2) {
                String chatId;
                String callTag;
                CallScene callScene;
                if (state == 1) {
                    callScene = this.spilledScene;
                    callTag = this.spilledCallTag;
                    chatId = (String) spilled;
                    ResultKt.throwOnFailure(result);
                } else {
                    chatId = this.chatId;
                    callTag = this.callTag;
                    callScene = this.scene;
                    // Saved before suspending because locals do not survive the delay; the state 1
                    // branch reads them back.
                    spilled = chatId;
                    this.spilledCallTag = callTag;
                    this.spilledScene = callScene;
                    this.state = 1;
                    // If delay returns without suspending, execution falls straight through to the
                    // activity check in the same call.
                    if (DelayHelper.delay(6000L, this) == suspended) {
                        return suspended;
                    }
                }
                // When a CallActivity exists after the 6 s delay, this block is skipped and
                // control goes directly to the final info log.
                if (ActivityStack.findActivityByClass(CallActivity.class) == null) {
                    AppLogger instance = AppLogger.instance;
                    AppLogger.info(AppUtils.stripNoiseChars("Sys$tem%Cal&lHe'lpe(r"), AppUtils.stripNoiseChars("dq-$cal%l k&ill'_in(_la)unc*h_f+ail"));
                    CallStateManager current = CallStateManager.current;
                    // Read here, before the second suspension, and passed to performLaunchCheck.
                    boolean avChatting = CallStateManager.Companion.instance().avChatting.get();
                    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("kil$l_i%n_l&aun'ch_(fai)l"));
                    event.addStringParam(AppUtils.stripNoiseChars("cha$t_i%d"), chatId);
                    event.addStringParam(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), callTag);
                    event.addStringParam(AppUtils.stripNoiseChars("ext$0"), callScene.getExtra());
                    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                    NimBootstrap nimBootstrap = NimBootstrap.INSTANCE;
                    NimBootstrap.startCall(nimBootstrap, AppUtils.stripNoiseChars("3-3"), chatId, callTag, false);
                    String stripNoiseChars = AppUtils.stripNoiseChars("kil$l_i%n_l&aun'ch_(fai)l");
                    // Cleared because state 2 reads none of these fields, so the references are
                    // not held while suspended.
                    spilled = null;
                    this.spilledCallTag = null;
                    this.spilledScene = null;
                    this.state = 2;
                    // If the check completes without suspending, control reaches the final info
                    // log, which both the found and the not-found paths share.
                    if (nimBootstrap.performLaunchCheck(stripNoiseChars, callTag, this, avChatting) == suspended) {
                        return suspended;
                    }
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            AppLogger instance = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("Sys$tem%Cal&lHe'lpe(r"),
                    AppUtils.stripNoiseChars("dq-$cal%l c&hec'kLa(unc)hCa*llA+cti,vit-y o.k"));
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Result2.Failure(e);
        }
        // The error is non-null only when the catch block ran, and the coroutine returns Unit in
        // either case.
        Throwable error = Result2.exceptionOrNull(outcome);
        if (error != null) {
            AppLogger instance = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Sys$tem%Cal&lHe'lpe(r");
            LogHelper.logError("sys$tem% ca&ll 'err(or ", new StringBuilder(), error, instance, tag);
        }
        return Unit.INSTANCE;
    }
}
