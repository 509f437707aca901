/*
 * Runs a project's list of FlowStep objects one at a time as a hand-built Kotlin coroutine state
 * machine. Each step is logged, and start and errors are reported to an optional FlowListener.
 * runSteps reads the shared index cursor, executes the step at that position and advances the
 * cursor, so each call moves the flow by at most one step. Once the cursor has passed the end,
 * runSteps calls dispatchStart instead. A step failure, whether thrown at once or delivered on
 * resume, is sent to dispatchError. Each suspending method keeps a frame whose label records where
 * to resume, and the label's sign bit marks a re-entry from invokeSuspend.
 */
package com.beltevik.lib.offline_resource.flow;

import com.beltevik.lib.offline_resource.model.Project;

import app.download.report.FlowCollectContinuation;

import app.bridge5.AppLogger;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.download.DownloadSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class ResourceFlow {
    
    public final Project project;
    /**
     * This is a raw list whose elements runSteps casts to FlowStep, so any other element fails
     * with ClassCastException when it is reached.
     */
    public final ArrayList steps;
    /**
     * Holds the position of the next step to run; runSteps increments it before executing, so the
     * next call does not retry a failed step.
     */
    public int index;
    public static final String TAG = (AppUtils.stripNoiseChars("off$lin%e-r&eso'urc(e:") + ResourceFlow.class.getSimpleName());
    /**
     * May stay null, in which case start and error are only logged.
     */
    public FlowListener listener;

    public static interface FlowStep {
        /**
         * Receives the runSteps frame, so completion resumes runSteps at label 2; returning
         * COROUTINE_SUSPENDED means the result arrives later.
         */
        Object execute(Continuation<? super Unit> continuation) throws FlowException;
    }

    public static final class FlowException extends Exception {
        public FlowException(String message) {
            super(message);
        }
    }

    public interface FlowListener {
        
        Unit onStart(Project project);
        
        Unit onError(Project project, Exception e);
        
        void onProgress(Project project, DownloadSource step, float progress);
        
    }

    /**
     * Starts with an empty step list and index 0; if nothing is added before runSteps, the first
     * call goes straight to dispatchStart.
     */
    public ResourceFlow(Project project) {
        this.project = project;
        this.steps = new ArrayList();
    }

    public final Object dispatchStart( Continuation<? super Unit> $completion) {
        final class DispatchStartContinuation extends ContinuationImpl {
            
            Object result;
            int label;

            DispatchStartContinuation( Continuation $completion) {
                super($completion);
            }

            @Override
            public final Object invokeSuspend( Object $result) {
                this.result = $result;
                // Setting the sign bit tells dispatchStart that this frame is being resumed rather
                // than passed in fresh by a caller.
                this.label |= Integer.MIN_VALUE;
                return dispatchStart((Continuation) this);
            }
        }

        DispatchStartContinuation continuation;
        // The caller's frame is reused only when it is this method's own frame with the resume bit
        // set. Clearing the bit lets the switch see the real label, so 1 | 0x80000000 becomes 1.
        // Any other continuation is wrapped in a new frame that completes into it.
        resolve: {
            if ($completion instanceof DispatchStartContinuation) {
                continuation = (DispatchStartContinuation) $completion;
                if ((continuation.label & -2147483648) !=0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break resolve;
                }
            }

            continuation = new DispatchStartContinuation($completion);
        }

        Object $result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(continuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                AppLogger logger = AppLogger.instance;
                String tag = TAG;
                String message = "2704fbc" + this.project.getId();
                logger.info(tag, message);
                FlowListener listener = this.listener;
                if (listener != null) {
                    // The label is set before the call so that, if the listener suspends, the
                    // resume lands on case 1 instead of repeating the log.
                    continuation.label = 1;
                    if (listener.onStart(this.project) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any other label means the frame was resumed in a state this method never sets.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return Unit.INSTANCE;
    }

    /**
     * Uses the same resume protocol as dispatchStart, but its frame is a FlowCollectContinuation
     * built from this flow and the caller's continuation.
     */
    public final Object dispatchError( Exception e,  Continuation $completion) {
        FlowCollectContinuation continuation;
        resolve: {
            if ($completion instanceof FlowCollectContinuation) {
                continuation = (FlowCollectContinuation) $completion;
                if ((continuation.label & -2147483648) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break resolve;
                }
            }

            continuation = new FlowCollectContinuation(this, $completion);
        }

        Object $result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(continuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                AppLogger logger = AppLogger.instance;
                String tag = TAG;
                String message = e.getMessage();
                // An exception without a message still gets a fixed log text instead of passing
                // null to the logger.
                if (message == null) {
                    message = "d41d8cd9";
                }

                logger.error(tag, message, (Throwable)e);
                FlowListener listener = this.listener;
                if (listener != null) {
                    continuation.label = 1;
                    if (listener.onError(this.project, e) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return Unit.INSTANCE;
    }

    // Runs the next step; once every step has run, the listener is notified of the start.
    public final Object runSteps(Continuation<? super Unit> continuation) {
        // This is the frame for runSteps; flow keeps this instance across a suspension in
        // step.execute so the error path after resume can reach it.
        final class RunStepsContinuation extends ContinuationImpl {
            int label;
            ResourceFlow flow;
            Object result;

            RunStepsContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return runSteps(this);
            }
        }

        RunStepsContinuation cont;
        // The frame is reused only when it is runSteps' own and carries the resume bit, so label
        // 0x80000002 resumes as label 2; otherwise the caller's continuation is wrapped.
        if (continuation instanceof RunStepsContinuation) {
            RunStepsContinuation existing = (RunStepsContinuation) continuation;
            if ((existing.label & 0x80000000) != 0) {
                existing.label -= 0x80000000;
                cont = existing;
            } else {
                cont = new RunStepsContinuation(continuation);
            }
        } else {
            cont = new RunStepsContinuation(continuation);
        }

        Object result = cont.result;
        Object state = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResourceFlow flow;
        Exception error;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (index >= steps.size()) {
                    cont.label = 1;
                    Object dispatchResult = dispatchStart(cont);
                    if (dispatchResult == state) return state;
                    return Unit.INSTANCE;
                }
                // The cursor moves past the step before it runs, so a later call continues with
                // the following step even if this one fails.
                FlowStep step = (FlowStep) steps.get(index++);
                try {
                    AppLogger.instance.info(TAG, "32e81" + step.getClass().getSimpleName());
                    cont.flow = this;
                    cont.label = 2;
                    Object executeResult = step.execute(cont);
                    if (executeResult == state) return state;
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    error = e;
                    flow = this;
                }
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            // Runs when a suspended step resumes; throwOnFailure rethrows a failed result so it is
            // handled the same way as a synchronous throw.
            case 2:
                flow = cont.flow;
                try {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    error = e;
                }
                break;

            // Runs when a suspended dispatchError resumes; nothing follows the error report.
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        error.printStackTrace();
        // Clearing flow stops the frame from holding this instance while it waits in
        // dispatchError, and label 3 makes the resume finish at once.
        cont.flow = null;
        cont.label = 3;
        Object errorResult = flow.dispatchError(error, cont);
        if (errorResult == state) return state;
        return Unit.INSTANCE;
    }

}
