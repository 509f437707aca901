package upload;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import java.io.File;

import app.text.StringDecoder;
import app.network.ServiceCache;
import api.ChatApi;
import app.network.form.Response2;

/**
 * Drives the whole upload. It checks the file and asks ChatApi for an upload slot. It then runs
 * FileUploadTask on the default dispatcher, or reports the outcome on the main dispatcher.
 */
public final class UploadFileTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Resume points: 1 after the missing-file report, 2 after the API call, 3 after
     * FileUploadTask, 4 after the error report and 5 after the exception report.
     */
    public int label;
    public final File file;
    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public UploadFileTask(File file, androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, kotlin.coroutines.Continuation<? super UploadFileTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.file = file;
        this.statusLiveData = statusLiveData;
    }


    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UploadFileTask(file, statusLiveData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadFileTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        File file = this.file;
        // "break failed" falls through to the exception report. "break finished" skips it and
        // returns Unit.
        finished: {
            Exception failure;
            failed: {
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(result);
                        // Missing paths and directories are reported without calling the API.
                        if (!file.exists() || !file.isFile()) {
                            this.label = 1;
                            if (coroutines.CoroutineLauncher.withContext(dispatch.MainDispatcher.Main, new MissingFileReporter(statusLiveData, null), this) == suspended) {
                                return suspended;
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        try {
                            String tempPath = UploadUtil.buildTempPath(file);
                            ChatApi instance = ServiceCache.getService(ChatApi.class, true, true);
                            // Set before the call, so a suspended call resumes in case 2 with the
                            // response as its result.
                            this.label = 2;
                            result = ChatApi.DefaultImpls.uploadFileWithDefaultScene(instance, tempPath, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        break;
                    case 1:
                        kotlin.ResultKt.throwOnFailure(result);
                        return kotlin.Unit.INSTANCE;
                    case 2:
                        try {
                            kotlin.ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        break;
                    case 3:
                    // A failure from FileUploadTask or from the error report is itself turned into
                    // an exception report.
                    case 4:
                        try {
                            kotlin.ResultKt.throwOnFailure(result);
                            break finished;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    case 5:
                        // Not wrapped, so a failure inside the exception report leaves this
                        // coroutine.
                        kotlin.ResultKt.throwOnFailure(result);
                        break finished;
                    default:
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    // A failed cast or access here is caught below and becomes an exception
                    // report.
                    Response2 response = (Response2) result;
                    if (true == response.isSuccess()) {
                        this.label = 3;
                        // FileUploadTask calls execute(), which blocks, so it runs on the default
                        // dispatcher rather than the main one.
                        if (coroutines.CoroutineLauncher.withContext(dispatch.Dispatchers.Default, new FileUploadTask(response, file, statusLiveData, null), this) == suspended) {
                            return suspended;
                        }
                        break finished;
                    }
                    // A non-success response is reported with its server message and no upload is
                    // attempted.
                    this.label = 4;
                    if (coroutines.CoroutineLauncher.withContext(dispatch.MainDispatcher.Main, new UploadErrorReporter(statusLiveData, response, null), this) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (Exception e) {
                    failure = e;
                }
            }
            this.label = 5;
            if (coroutines.CoroutineLauncher.withContext(dispatch.MainDispatcher.Main, new UploadExceptionReporter(statusLiveData, failure, null), this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
