/*
 * Runs a two-step resumable state machine. On a fresh start it sends a start event, builds a
 * request id and derives two path lists through the uploader. It then awaits uploadAllZips and
 * then zipAndUploadInBatches. step records which call is pending, and the fields hold what a
 * resumption needs; a call that does not suspend just falls through to the next block. An
 * exception from a step is logged and turned into a -1 result, and either way the
 * CancellableContinuation is resumed with the ApiResult.
 */
package app.logupload2;

import app.text.AppUtils;
import app.telemetry.EventReporter;
import app.upload.ErrorLogger;
import app.error2.ApiResult;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Coroutine body: uploads the given paths under a random request id, then resumes with the result.
public final class PageFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Keeps the matching paths across the first call for the batch step; set to null before that
     * step's call.
     */
    public ArrayList pages;

    public String requestId;

    /**
     * 0 is a fresh start, and 1 or 2 mean uploadAllZips or zipAndUploadInBatches has returned. Any
     * other value throws.
     */
    public int step;

    public ApiResult result;

    public final CancellableContinuation resume;

    public final LogUploader uploader;

    /**
     * The id given at construction. It is sent as the first event value and passed to both upload
     * calls.
     */
    public final String resumeAfterAwait;

    /**
     * The source paths from which both collectors derive their lists.
     */
    public final List resumeAfterCall;

    public PageFetchContinuation(CancellableContinuation resume, kotlin.coroutines.Continuation continuation2, LogUploader uploader, String id, List paths) {
        super(2, continuation2);
        this.resume = resume;
        this.uploader = uploader;
        this.resumeAfterAwait = id;
        this.resumeAfterCall = paths;
    }

    /**
     * A new instance with the same captured values starts at step 0.
     */
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PageFetchContinuation(resume, continuation2, uploader, resumeAfterAwait, resumeAfterCall);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageFetchContinuation) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List paths = this.resumeAfterCall;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        String id = this.resumeAfterAwait;
        LogUploader uploader = this.uploader;
        ApiResult result;

        done:
        {
            Throwable error;
            failed:
            {
                finished:
                {
                    ArrayList pages;
                    String requestId;
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            result = this.result;
                            try {
                                ResultKt.throwOnFailure(obj);
                                break finished;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Step 1 restores the batch inputs and drops into the batch call below,
                        // the same point reached when uploadAllZips returns without suspending.
                        pages = this.pages;
                        requestId = this.requestId;
                        result = this.result;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        // This check is outside the try, so a failed value on a fresh start is
                        // thrown to the caller rather than recorded.
                        ResultKt.throwOnFailure(obj);
                        result = new ApiResult<>();
                        try {
                            String eventName = AppUtils.stripNoiseChars("fl_$apm%_st&art");
                            Pair[] pairs = new Pair[2];
                            pairs[0] = new Pair<>(AppUtils.stripNoiseChars("fee$dba%ck_&id"), id);
                            pairs[1] = new Pair<>(AppUtils.stripNoiseChars("pag$e_f%rom"), AppUtils.stripNoiseChars("1"));
                            Map pairMap = MapsKt.toMap(pairs);
                            Map params = new LinkedHashMap<>();
                            params.putAll(pairMap);
                            params.put(AppUtils.stripNoiseChars("cmv$er"), AppUtils.stripNoiseChars("1.1$.3"));
                            EventReporter.send(eventName, params);

                            // nextInt's upper bound is exclusive, so the prefix is 1000 to 9998.
                            // With the millisecond clock appended after the separator, a run
                            // drawing 4821 gets an id starting with 4821.
                            String prefix = kotlin.random.Random.Default.nextInt(1000, 9999) + AppUtils.stripNoiseChars("_");
                            requestId = prefix + System.currentTimeMillis();

                            // allPaths goes to uploadAllZips and pages to the batch step; both are
                            // derived from the same input list.
                            ArrayList allPaths = LogUploader.collectAllPaths(uploader, paths);
                            pages = LogUploader.collectMatchingPaths(uploader, paths);

                            this.result = result;
                            this.requestId = requestId;
                            this.pages = pages;
                            this.step = 1;
                            if (uploader.uploadAllZips(allPaths, requestId, id, this) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        this.result = result;
                        // The fields are cleared, but the locals are still passed to the call,
                        // since the step 2 resumption reads only result.
                        this.requestId = null;
                        this.pages = null;
                        this.step = 2;
                        if (uploader.zipAndUploadInBatches(pages, requestId, id, this) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    result.setStatus(new Integer(1));
                    result.setMessage(AppUtils.stripNoiseChars("suc$ces%s"));
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Logs the failure under the uploader's tag, then writes its message, possibly null,
            // and status -1 into the same result.
            ErrorLogger.Logger.e(uploader.logTag(), "72989b81dd" + error.getMessage(), error);
            result.setMessage(error.getMessage());
            result.setStatus(new Integer(-1));
        }

        resume.resumeWith(result);
        return Unit.INSTANCE;
    }
}
