/*
 * Ties a call-trigger coroutine to the screen lifecycle. onResume asks the provider for a call id
 * and passes it to launchTrigger. launchTrigger cancels any unfinished job and stores the job
 * returned by BuildersKt.aM for a new FakeCallTask. onPause cancels that job and clears the field,
 * so the job field is the only state the callbacks share. The task logs the trigger's enabled
 * flag. It then runs FakeCallTriggerTask on the trigger's dispatcher only when the trigger is
 * enabled and neither AccountRepository nor UserState reports exclusion.
 */
package app.chat.ui;

import app.account3.AccountRepository;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.fakecall.FakeCallTrigger2;
import fakecall.FakeCallTriggerTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kii.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import analytics.params.LogHelper;

import app.fakecall.wire.TriggerScene;

import text.AppUtils;

import ui.LifecycleObserverExtra;

import user.UserState;

import app.util3.AppLogger;

/**
 * Starts the call trigger when resumed and cancels it when paused.
 */
public final class CallTriggerObserver implements LifecycleObserverExtra {

    /**
     * Current trigger job: null before the first launch and after onPause has cancelled an
     * unfinished one.
     */
    public Job job;

    /**
     * Scope handed to BuildersKt.aM for each new task.
     */
    public final CoroutineScope scope;

    public final FakeCallTrigger2 viewModel;
    public final TriggerScene navigator;
    /**
     * Queried on every resume for the call id; a null result means nothing is launched.
     */
    public final Function0<String> provider;

    public CallTriggerObserver(LifecycleCoroutineScope scope,
                               FakeCallTrigger2 viewModel,
                               TriggerScene navigator,
                               Function0 provider) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.provider = provider;
    }

    @Override
    public final void onCreate() {

    }

    /**
     * A null id does nothing. A new task is built when there is no job yet, or when the stored one
     * has not completed; in that case the unfinished job is cancelled first, so this observer
     * keeps at most one. If the stored job has already completed, it stays in place and no new
     * task starts.
     */
    public final void launchTrigger(String callId) {
        if (callId == null) return;

        boolean needStart = job == null || !job.isCompleted();
        if (needStart) {
            if (job != null) {
                job.cancel(null);
            }

            // Suspend state machine: label 0 is the first entry and label 1 is the re-entry after
            // withContext has suspended; any other label throws.
            final class FakeCallTask extends SuspendLambda implements Function2<Object, Object, Object> {
                public int label;

                public FakeCallTask(Continuation<? super FakeCallTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        // Re-entered after the dispatcher switch: a failure from that work is
                        // rethrown, otherwise the task ends with Unit.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        CallTriggerObserver observer = CallTriggerObserver.this;
                        FakeCallTrigger2 trigger = observer.viewModel;
                        TriggerScene nav = observer.navigator;
                        // Set before the suspending call so that a later resume lands in the
                        // label-1 branch.
                        this.label = 1;
                        AppLogger logger = AppLogger.instance;
                        String tag = AppUtils.decode("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice");
                        LogHelper.appendAndLog(new StringBuilder().append(AppUtils.decode("isI$nAc%tiv&ely' ")), trigger.enabled, logger, tag);
                        Object outcome;
                        // Three outcomes: a disabled trigger ends at once; an enabled one that
                        // neither repository excludes runs FakeCallTriggerTask with the navigator
                        // and call id; an excluded one only logs.
                        if (!trigger.enabled) {
                            outcome = Unit.INSTANCE;
                        } else if (!AccountRepository.isExcluded() && !UserState.isExcluded()) {
                            // withContext returns the suspended marker when it parks; any other
                            // value is replaced by Unit.
                            outcome = kotlinx.coroutines.BuildersKt.withContext((CoroutineContext) trigger.dispatcher.getValue(), new FakeCallTriggerTask(trigger, nav, callId, null), this);
                            if (outcome != suspended) {
                                outcome = Unit.INSTANCE;
                            }
                        } else {
                            logger.d(AppUtils.decode("Act$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice"),
                                    AppUtils.decode("isR$epu%rch&ase' or( is)Anc*hor"));
                            outcome = Unit.INSTANCE;
                        }
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // The value argument is ignored; the call id comes from the enclosing
                    // launchTrigger parameter.
                    return (Continuation<Unit>) (Continuation) new FakeCallTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    return ((FakeCallTask) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
                }
            }

            // invoke builds a fresh copy through create with the continuation it receives, so this
            // instance only serves as the template passed along.
            FakeCallTask task = new FakeCallTask(null);
            // Stored so that a later launch or onPause can cancel it.
            job = BuildersKt.aM(scope, null, null, task, 3);
        }
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onResume() {
        // Without a provider, resuming never launches anything.
        if (provider != null) {
            final String callId = provider.invoke();
            if (callId != null) {
                launchTrigger(callId);
            }
        }
    }

    @Override
    public final void onPause() {
        // Cancels and clears only an unfinished job; a completed job stays stored and keeps
        // launchTrigger from starting another.
        if (job == null || !job.isCompleted()) {
            if (job != null) {
                job.cancel(null);
            }
            job = null;
        }
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy(LifecycleOwner source) {

    }
}
