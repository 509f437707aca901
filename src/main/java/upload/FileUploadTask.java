package upload;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.text.StringDecoder;
import app.util3.AppLogger;
import app.diagnostics.Domains;
import app.network.form.Response2;

/**
 * 负责处理文件上传任务的数据处理
 */
public final class FileUploadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Resume point: 0 runs the upload and 1 resumes after the failure report on the main
     * dispatcher.
     */
    public int label;
    public final Response2<CheckUpload> checkResult;
    public final File file;
    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public FileUploadTask(Response2<CheckUpload> checkResult, File file,
                                androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData,
                                     kotlin.coroutines.Continuation<? super FileUploadTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.checkResult = checkResult;
        this.file = file;
        this.statusLiveData = statusLiveData;
    }


    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FileUploadTask(checkResult, file, statusLiveData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileUploadTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object success = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                CheckUpload data = this.checkResult.getData();
                File file = this.file;
                // Rebuilt from the absolute path. isFile() is false for missing paths and
                // directories, which go straight to the failure report with no request.
                File absoluteFile = new File(file.getAbsolutePath());
                if (absoluteFile.isFile() && data.getUrlPut() != null) {
                    RequestBody fileRequestBody = new FileRequestBody(absoluteFile);
                    String urlPut = data.getUrlPut();
                    String url = urlPut;
                    if (url == null) {
                        url = StringDecoder.stripNoiseChars("");
                    }
                    Request request = new Request.Builder().url(url).put(fileRequestBody).build();
                    OkHttpClient client = Domains.AppUtilsKt.createHttpClient();
                    // execute() blocks, so this coroutine must run off the main thread. Only
                    // IOException is caught here.
                    try (Response response = client.newCall(request).execute()) {
                        // Only HTTP 200 counts as success. Any other status falls through to the
                        // failure report.
                        if (response.code() == 200) {
                            AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("upl$oad% su&cce'ed"));
                            // Success is reported with the path of the original file, not the
                            // rebuilt absolute one.
                            UploadUtil.notifySuccess(this.checkResult, file.getPath(), this.statusLiveData);
                            return kotlin.Unit.INSTANCE;
                        }
                    } catch (IOException e) {
                        // 请求失败时继续上报上传失败
                    }
                }
                kotlin.coroutines.CoroutineContext mainDispatcher = dispatch.MainDispatcher.Main;
                kotlin.jvm.functions.Function2<Object, Object, Object> failureReporter = new FileUploadFailureReporter(this.statusLiveData, null);
                // Set before the call, so resumption enters case 1.
                this.label = 1;
                if (coroutines.CoroutineLauncher.withContext(mainDispatcher, failureReporter, this) == success) {
                    return success;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
