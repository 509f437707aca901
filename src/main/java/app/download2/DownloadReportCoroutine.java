/*
 * Waits an exponential backoff delay after a failed HTTP download. If the coroutine's scope is
 * still active afterwards, it counts one more attempt on the task's DownloadInfo and saves it. It
 * then sends a report with the URL, path, byte counts and attempt count, clears the task's retry
 * job and pauses the task. The class works as a two-state suspend machine: label 0 computes the
 * delay and suspends, label 1 resumes after it, and both fall through to the shared reporting
 * block.
 */
package app.download2;

import app.api.RequestSender;
import app.cache3.ReportBuilder;
import app.download.db.DownloadInfo;
import app.downloader.DownloaderConfig;
import app.text.StringDecoder;
import app.util.ErrorHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import coroutines.DispatchersHolder;

public final class DownloadReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; it is saved again before suspending so that the
     * resumed call can restore it.
     */
    private Object scope;
    /**
     * 0 before the first run and 1 once the delay has been requested; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final HttpDownloadTask task;

    public DownloadReportCoroutine(HttpDownloadTask task, Continuation completion2) {
        super(2, completion2);
        this.task = task;
    }

    @Override
    public final Object invoke(Object scope2, Object completion2) {
        // Builds a fresh copy bound to the given scope and runs it from label 0, so each launch
        // starts its own state machine.
        return ((DownloadReportCoroutine) (Object) create(scope2, (Continuation) completion2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion2) {
        DownloadReportCoroutine downloadreportcoroutine = new DownloadReportCoroutine(this.task, completion2);
        downloadreportcoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) downloadreportcoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label2 = this.label;
        CoroutineScope $this$launch;
        if (label2 != 0) {
            if (label2 == 1) {
                $this$launch = (CoroutineScope) this.scope;
                // This is the resume after the delay: it rethrows if the delay completed with a
                // failure, so no report is sent.
                ResultKt.throwOnFailure($result);
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure($result);
            $this$launch = (CoroutineScope) this.scope;
            HttpDownloadTask task2 = this.task;
            // Exponential backoff based on the retry count before incrementing it
            long retryDelayMillis = (long) (Math.pow(2.0d, (double) task2.retryCount++) * 2000.0d);
            // Caps the delay at the configured maximum so that a large retry count cannot keep
            // doubling the wait.
            if (retryDelayMillis > DownloaderConfig.getMaxRetryTimeMillis()) {
                retryDelayMillis = DownloaderConfig.getMaxRetryTimeMillis();
            }
            this.scope = $this$launch;
            this.label = 1;
            // If the delay did not suspend, execution goes straight into the reporting block below
            // with label already set to 1.
            if (DelayHelper.delay(retryDelayMillis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // The report and the pause are skipped when DispatchersHolder.isActive says the scope is
        // no longer active.
        if (DispatchersHolder.isActive($this$launch)) {
            DownloadInfo $this$apply = this.task.taskRecord;
            // The count is raised and saved before the fields are read, so the report carries the
            // new value.
            $this$apply.downloadDuration++;
            this.task.saveTask($this$apply);
            DownloadInfo downloadInfo = this.task.taskRecord;
            String downloadUrl = downloadInfo.downloadUrl;
            String path = downloadInfo.uri.getPath();
            long downloadedBytes = this.task.getDownloadedBytes();
            long contentLength = downloadInfo.contentLength;
            int downloadDuration = downloadInfo.downloadDuration;
            String referrer = downloadInfo.referrer;
            // A null referrer or extra is replaced by a decoded default, so the request builder
            // gets a value for each argument.
            String referrerOrEmpty = referrer == null ? StringDecoder.stripNoiseChars("") : referrer;
            String extra = downloadInfo.extra;
            String extraOrEmpty = extra == null ? StringDecoder.stripNoiseChars("") : extra;
            String source = StringDecoder.stripNoiseChars("htt$p");
            RequestSender buildDownloadRequest = ErrorHelpers.buildDownloadRequest(StringDecoder.stripNoiseChars("tas$k_r%etr&y"), downloadUrl, path, referrerOrEmpty, extraOrEmpty, source);
            String paramKey = StringDecoder.stripNoiseChars("vid$_si%ze");
            String paramValue = String.valueOf(downloadedBytes);
            // Relies on the returned sender being a ReportBuilder; any other type fails this cast
            // with a ClassCastException.
            ReportBuilder reportBuilder = (ReportBuilder) buildDownloadRequest;
            reportBuilder.request(paramKey, paramValue);
            reportBuilder.request(StringDecoder.stripNoiseChars("sav$e_n%um"), String.valueOf(contentLength));
            reportBuilder.request(StringDecoder.stripNoiseChars("tot$al_%num"), String.valueOf(downloadDuration));
            reportBuilder.reset();
            this.task.retryJob = null;
            this.task.pause();
        }
        return Unit.INSTANCE;
    }
}
