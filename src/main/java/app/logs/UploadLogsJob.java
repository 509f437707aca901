/*
 * Coroutine body that awaits BaseDialogFragment.uploadLogs and reports a failed upload. Three
 * cases become a Result.Failure: an exception before suspending, a failure delivered on
 * resumption, and a result that is not a Boolean. A failure is logged through AppLogger and sent
 * as an analytics event with the exception message. A Boolean result, whether true or false, ends
 * the job silently with Unit.
 */
package app.logs;

import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.util3.AppLogger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UploadLogsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the upload starts and 1 after uploadLogs suspended; other values throw in
     * invokeSuspend.
     */
    public int label;
    public final BaseDialogFragment task;

    public UploadLogsJob(BaseDialogFragment baseDialogFragment, Continuation<? super UploadLogsJob> continuation) {
        super(2, (Continuation) continuation);
        this.task = baseDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh job for each launch that shares the same dialog fragment and has its own
        // label.
        return (Continuation<Unit>) (Continuation) new UploadLogsJob(task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadLogsJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object uploadResult;
        resolved:
        {
            Throwable failure;
            failed:
            {
                // Label 1 means the job resumed after suspending, so obj holds either the upload
                // outcome or a failure to rethrow.
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    BaseDialogFragment task = this.task;
                    try {
                        // Set before the call so that a suspension resumes into the label 1
                        // branch.
                        this.label = 1;
                        obj = task.uploadLogs(this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                }
                try {
                    // The cast or unboxing throws for a null or non-Boolean value, which is then
                    // treated as a failure like any other throwable.
                    uploadResult = ((Boolean) obj).booleanValue();
                    break resolved;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // Reached only through break failed, and wraps the caught throwable.
            uploadResult = new Result.Failure(failure);
        }

        // A failed result carries the thrown exception; any other value is a success.
        Throwable exceptionOrNull = uploadResult instanceof Result.Failure ? ((Result.Failure) uploadResult).exception : null;
        if (exceptionOrNull != null) {
            // The failure is logged and also recorded as an event whose message parameter holds
            // the exception's message. The nested FormatHelper.putAndGetKey calls assemble that
            // parameter's key on the same event.
            AppLogger.INSTANCE.e(StringDecoder.stripNoiseChars("Deb$ugR%epo&sit'ory"), StringDecoder.stripNoiseChars("upl$oad% lo&g e'xce(pti)on:* ") + exceptionOrNull);
            EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g_r'esu(lt"));
            eventLogger.putParam(FormatHelper.putAndGetKey("onF$ail%ure", eventLogger, FormatHelper.putAndGetKey("0", eventLogger, StringDecoder.stripNoiseChars("res$ult"), "typ$e"), "msg"),
                    exceptionOrNull.getMessage());
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        }
        return Unit.INSTANCE;
    }
}
