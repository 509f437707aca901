/*
 * Drives one log retrieval as a resumable state machine. The step field holds the resume point.
 * Before each suspending call on the uploader, the locals still needed later are saved into fields
 * so invokeSuspend can restore them when it is re-entered. The nested labeled blocks map each step
 * to where execution continues: uploaded, zipped and finished are jump targets after a resumption,
 * while a call that returns without suspending simply falls through. An exception raised inside
 * the steps lands in the failed block, so the caller's CancellableContinuation gets the ApiResult
 * with status 1 or -1.
 */
package app.logupload;

import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;

import app.text.AppUtils;
import app.telemetry.EventReporter;
import app.upload.ErrorLogger;
import app.device2.JsonUtils;
import app.error2.ApiResult;
import log.upload.model.LogRetrieveEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Coroutine body: reports, uploads and zips the logs described by a JSON request, then resumes with the result.
public final class UploadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the log files across step 1, then the zip paths across step 2. It is set to null
     * before step 3's call because later resumptions no longer read it.
     */
    public List results;

    /**
     * Saved for steps 1 to 3 and set to null before step 4's call, whose resumption path reads
     * only result.
     */
    public String tagId;

    /**
     * Holds the zip paths only across the first report call; it is nulled before the upload step.
     */
    public ArrayList docs;

    /**
     * 0 is a fresh start, and 1 to 4 mean the matching suspending call has returned. Any other
     * value makes invokeSuspend throw IllegalStateException.
     */
    public int step;

    /**
     * Created on the fresh start and carried through every suspension, so success or failure is
     * written to the object that is finally resumed with.
     */
    public ApiResult result;

    public final CancellableContinuation resume;

    public final LogUploader uploader;

    /**
     * The JSON request text that is parsed into a LogRetrieveEntry on the fresh start; create
     * hands it to every new instance.
     */
    public final String resumeAfterAwait;

    public UploadContinuation(CancellableContinuation resume, kotlin.coroutines.Continuation continuation2, LogUploader uploader, String request) {
        super(2, continuation2);
        this.resume = resume;
        this.uploader = uploader;
        this.resumeAfterAwait = request;
    }

    /**
     * Builds a new instance with the same resume target, uploader and request. Its step is 0, so
     * none of this instance's saved progress carries over.
     */
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        LogUploader uploader = this.uploader;
        String request = this.resumeAfterAwait;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UploadContinuation(resume, continuation2, uploader, request);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadContinuation) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        LogUploader uploader = this.uploader;
        ApiResult result;

        done:
        {
            Throwable error;
            failed:
            {
                finished:
                {
                    String tagId;
                    zipped:
                    {
                        List zipList;
                        uploaded:
                        {
                            List logFiles;
                            ArrayList zipPaths;
                            // Each branch restores the locals it saved before suspending and
                            // rethrows a failed resumed value through throwOnFailure. It then
                            // jumps to the label whose code follows the call that just returned.
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            if (step != 4) {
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
                                        tagId = this.tagId;
                                        result = this.result;
                                        try {
                                            ResultKt.throwOnFailure(obj);
                                            break zipped;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    zipList = this.results;
                                    tagId = this.tagId;
                                    result = this.result;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break uploaded;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Step 1 restores the lists and id, then falls out of the if into
                                // the upload step, the same place a non-suspending report call
                                // reaches.
                                zipPaths = this.docs;
                                logFiles = this.results;
                                tagId = this.tagId;
                                result = this.result;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                // This check sits outside the try, so a failure handed to a fresh
                                // start propagates instead of being written into the result.
                                ResultKt.throwOnFailure(obj);
                                result = new ApiResult<>();
                                try {
                                    Gson gson = JsonUtils.gson;
                                    String request = this.resumeAfterAwait;
                                    // A request that fromJson cannot parse makes it throw, and the
                                    // catch below turns that into a -1 result.
                                    LogRetrieveEntry entry = JsonUtils.gson.fromJson(request, LogRetrieveEntry.class);
                                    tagId = entry.getTaskId();
                                    if (tagId == null) {
                                        tagId = AppUtils.stripNoiseChars("");
                                    }
                                    String eventName = AppUtils.stripNoiseChars("fl_$apm%_lo&g_r'etr(iev)e_s*tar+t");
                                    Pair[] pairs = new Pair[3];
                                    pairs[0] = new Pair<>(AppUtils.stripNoiseChars("tag$_id"), tagId);
                                    pairs[1] = new Pair<>(AppUtils.stripNoiseChars("sta$rt_%tim&e"), String.valueOf(entry.getStartTime()));
                                    pairs[2] = new Pair<>(AppUtils.stripNoiseChars("end$_ti%me"), String.valueOf(entry.getEndTime()));
                                    Map pairMap = MapsKt.toMap(pairs);
                                    // The pairs are copied into a mutable LinkedHashMap so one
                                    // more entry can be added.
                                    Map params = new LinkedHashMap<>();
                                    params.putAll(pairMap);
                                    params.put(AppUtils.stripNoiseChars("cmv$er"), AppUtils.stripNoiseChars("1.1$.4"));
                                    EventReporter.send(eventName, params);

                                    // collectLogFiles returns the files to upload plus a set of
                                    // files. That set goes to collectZipPaths and to the first
                                    // report.
                                    List logList = LogUploader.parseLogList(uploader, entry);
                                    Pair collected = LogUploader.collectLogFiles(uploader, entry, logList);
                                    logFiles = (List) collected.component1();
                                    Set fileSet = (Set) collected.component2();
                                    zipPaths = LogUploader.collectZipPaths(uploader, entry, logList, fileSet);
                                    String phase = AppUtils.stripNoiseChars("2");

                                    // State must be saved before the call, because a suspended
                                    // call comes back by re-entering invokeSuspend with only these
                                    // fields intact.
                                    this.result = result;
                                    this.tagId = tagId;
                                    this.results = logFiles;
                                    this.docs = zipPaths;
                                    this.step = 1;
                                    // COROUTINE_SUSPENDED means the call will resume this object
                                    // later. Otherwise the call has finished, and execution
                                    // continues at once with the same locals.
                                    if (uploader.reportFileDetails(phase, tagId, fileSet, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                this.result = result;
                                this.tagId = tagId;
                                // results now carries zipPaths forward, since logFiles is not
                                // needed after the upload.
                                this.results = zipPaths;
                                this.docs = null;
                                this.step = 2;
                                if (uploader.uploadLogs(tagId, logFiles, this) == suspended) {
                                    return suspended;
                                }
                                // When uploadLogs did not suspend, zipPaths is already the list
                                // the zip step expects, matching what step 2's resumption loads
                                // from results.
                                zipList = zipPaths;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            this.result = result;
                            this.tagId = tagId;
                            this.results = null;
                            this.step = 3;
                            if (uploader.zipFiles(tagId, zipList, this) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        String phase = AppUtils.stripNoiseChars("3");
                        this.result = result;
                        this.tagId = null;
                        this.step = 4;
                        // The second report passes a null file set, where the first passed the set
                        // gathered from the request.
                        if (uploader.reportFileDetails(phase, tagId, null, this) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Reached only after all four suspending calls have returned without failure.
                    result.setStatus(new Integer(1));
                    result.setMessage(AppUtils.stripNoiseChars("suc$ces%s"));
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Each caught exception ends here. It is logged under the uploader's tag, and its
            // message, which may be null, replaces the result message along with status -1.
            ErrorLogger.Logger.e(uploader.logTag(), "4b59549" + error.getMessage(), error);
            result.setMessage(error.getMessage());
            result.setStatus(new Integer(-1));
        }

        // Runs on both the success and failure paths, so every run that gets past the first check
        // resumes the caller once.
        resume.resumeWith(result);
        return Unit.INSTANCE;
    }
}
