package app.feedback2;

import app.error2.ApiResult;
import app.feedback3.FeedbackApi;
import app.feedback3.FeedbackServices;
import app.text.StringDecoder;
import app.upload.ServerConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The trace plugin's upload of a trace issue's content (issue 1538): sends it as an APM feedback
 * and resumes the plugin's waiting continuation with the ApiResult; a failed call gives a result
 * with status -2 and the exception's message, as the log uploader's submits do.
 */
public final class FeedbackReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CancellableContinuation continuation;
    public final TraceCanaryPlugin plugin;
    public final String traceContent;

    public FeedbackReportTask(CancellableContinuation continuation, Continuation completion, TraceCanaryPlugin plugin, String traceContent) {
        super(2, completion);
        this.continuation = continuation;
        this.plugin = plugin;
        this.traceContent = traceContent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FeedbackReportTask(continuation, (Continuation) completion, plugin, traceContent);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FeedbackReportTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0 && label != 1) {
            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Object outcome;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                FeedbackApi api = (FeedbackApi) FeedbackServices.getService(ServerConfig.INSTANCE.getBaseUrl());
                label = 1;
                // GUESS: the trace goes out as a feedback marked for APM ("1"), its message the
                // plugin's tag and feedback id -1, as the log uploader's submits are.
                outcome = api.submitFeedback(ServerConfig.INSTANCE.getFeedbackUrl(), traceContent, plugin.getTag(),
                        StringDecoder.decode("1"), StringDecoder.decode("-1"), this);
                if (outcome == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
                outcome = result;
            }
        } catch (Exception e) {
            ApiResult failed = new ApiResult<>();
            failed.setMessage(e.getMessage());
            failed.setStatus(-2);
            outcome = failed;
        }
        if (continuation.isActive()) {
            continuation.resumeWith(outcome);
        }
        return Unit.INSTANCE;
    }
}
