/*
 * Sends report requests through ContentApi and shows their outcome. report submits a report with a
 * reason, toasts the result and posts a CodedStatus event on success. reportAndMaybeBlock posts a
 * report through reportPost and records the user in ReportDialogs.reportedUserIds on success.
 * Afterwards, when asked, it hands the user to BlockManager.handleBlockedUser whether or not the
 * report succeeded. Both are suspending state machines in which request failures, whether thrown
 * at the call or delivered as a failed result on resume, end in the failure toast instead of
 * propagating.
 */
package app.dialog;

import api.ContentApi;
import app.abtest.BlockManager;
import app.event2.ErrorPayload;
import app.eventbus.EventBus;
import app.evromex.CodedStatus;
import app.network.ServiceCache;
import app.network.form.Response2;
import cipher.StringCipher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportRepository {
    /**
     * Single shared instance; the class keeps no state of its own between calls.
     */
    public static final ReportRepository INSTANCE = new ReportRepository();

    /** {@link #report} under the name the report confirm dialog's step submits by. */
    public final Object submitReport(String userId, String reason, Continuation<? super Unit> continuation) {
        return report(userId, reason, continuation);
    }

    public final Object report(String userId, String reason, Continuation<? super Unit> continuation) {
        // Resume state for report: label's sign bit marks a resume, and userId is kept across the
        // network call for the success event.
        final class ReportContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public String userId;

            public ReportContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return ReportRepository.this.report(null, null, this);
            }
        }
        ReportContinuation state;
        resume: {
            if ((Object) continuation instanceof ReportContinuation) {
                state = (ReportContinuation) (Object) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ReportContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            failed: {
                // Only step 1 is a valid resume. It restores userId and treats a failed result as
                // a failed report.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringCipher.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    userId = state.userId;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        // Any exception from getting the service or starting the request skips to
                        // the failure toast.
                        ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                        state.userId = userId;
                        state.label = 1;
                        result = contentApi.submitReport(userId, reason, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    // An unsuccessful response gives showReportResult(false) and posts no event.
                    // An exception here, such as a result of another type, also falls to the
                    // failure toast.
                    boolean success = ((Response2) result).isSuccess();
                    ReportDialogs.showReportResult(success);
                    if (success) {
                        EventBus.postMessage(new CodedStatus(4185, userId));
                    }
                    // break done skips the failure toast below.
                    break done;
                } catch (Exception e) {
                    // handled as a failed report below
                }
            }
            ReportDialogs.showReportResult(false);
        }
        return Unit.INSTANCE;
    }

    public final Object reportAndMaybeBlock(String userId, String reason, Continuation continuation, boolean block) {
        ReportRepositoryContinuation state;
        resume: {
            if (continuation instanceof ReportRepositoryContinuation) {
                state = (ReportRepositoryContinuation) continuation;
                int flags = state.step;
                if ((flags & 0x80000000) != 0) {
                    state.step = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ReportRepositoryContinuation(this, continuation);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = state.step;
        done: {
            failed: {
                if (step != 0) {
                    if (step != 1) {
                        // Step 2 is the resume after handleBlockedUser; the call is done.
                        if (step != 2) {
                            throw new IllegalStateException(StringCipher.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // Resumes through ReportRepositoryContinuation pass false and null, so the
                    // saved flag and user id replace them.
                    block = state.blockFlag;
                    userId = state.userId;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                        // Stored only for the span of the request and cleared again before the
                        // block step.
                        state.repository = this;
                        state.userId = userId;
                        state.blockFlag = block;
                        state.step = 1;
                        result = contentApi.reportPost(userId, reason, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    Response2 response = (Response2) result;
                    boolean success = response.isSuccess();
                    ReportDialogs.showReportResult(success);
                    // On success the user is recorded and event 12290 is posted. The block below
                    // still runs after a failure.
                    if (success) {
                        ReportDialogs.reportedUserIds.add(userId);
                        EventBus.postMessage(new ErrorPayload(12290, userId));
                    }
                    break done;
                } catch (Exception e) {
                    // handled as a failed report below
                }
            }
            ReportDialogs.showReportResult(false);
        }

        // Reached after both success and failure of the report, so a requested block never depends
        // on the report's outcome.
        if (!block) {
            return Unit.INSTANCE;
        }

        state.repository = null;
        // userId and repository are dropped from the state before step 2; userId still reaches
        // handleBlockedUser as an argument.
        state.userId = null;
        state.step = 2;
        Object blockResult = BlockManager.INSTANCE.handleBlockedUser(userId, state);
        // Any non-suspended result is treated as finished; only COROUTINE_SUSPENDED is passed up.
        if ((blockResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : blockResult) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
