package upload;

import android.content.Context;
import android.net.Uri;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.text.StringDecoder;
import app.util3.AppLogger;
import app.animation.AppUtil;
import app.context2.MainApplication;
import app.diagnostics.Domains;
import app.network.form.Response2;

/**
 * 负责处理基于URI的文件上传任务的数据处理
 */
public final class UriUploadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Resume point of this coroutine: 0 runs the upload and 1 resumes after the failure report on
     * the main dispatcher. Any other value throws.
     */
    public int label;
    public final Context context;
    public final Response2<CheckUpload> checkResult;
    public final source.UploadSource uploadSource;
    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public UriUploadTask(Context context, Response2<CheckUpload> checkResult,
                           source.UploadSource uploadSource,
                           androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData,
                           kotlin.coroutines.Continuation<? super UriUploadTask> continuation) {
        // Arity 2 matches invoke(scope, completion).
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.context = context;
        this.checkResult = checkResult;
        this.uploadSource = uploadSource;
        this.statusLiveData = statusLiveData;
    }


    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a fresh copy with the same captured values, so label begins at 0 again.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UriUploadTask(context, checkResult, uploadSource, statusLiveData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the fresh copy with Unit as its first result.
        return ((UriUploadTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object success = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                CheckUpload data = this.checkResult.getData();
                Uri uri = this.uploadSource.getUri();
                // The URI is logged before the stream is opened, so the log has it even when
                // opening fails.
                AppLogger.info(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("fil$eId%ent&ifi'er=") + uri);
                try {
                    // The stream is opened through the application instance, not the context
                    // field.
                    Context context = MainApplication.instance;
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    // A null stream sends no request and falls through to the failure report.
                    if (stream != null) {
                        // Set to 1 only on HTTP 200. Any other status, including other 2xx codes,
                        // counts as failure.
                        int i = 0;
                        try {
                            kotlin.Pair<String, String> fileInfo = UploadUtil.queryFileInfo(uri);
                            String fileName = fileInfo.getFirst();
                            String mimeType = fileInfo.component2();
                            StreamRequestBody streamRequestBody = new StreamRequestBody(stream, mimeType);
                            String urlPut = data.getUrlPut();
                            String url = urlPut;
                            // A missing put URL is replaced by a fixed fallback. If url() rejects
                            // the result, the outer catch routes it to the failure report.
                            if (url == null) {
                                url = StringDecoder.stripNoiseChars("");
                            }
                            Request request = new Request.Builder().url(url).put(streamRequestBody).build();
                            OkHttpClient client = Domains.AppUtilsKt.createHttpClient();
                            // execute() blocks the calling thread, so this coroutine must run on a
                            // dispatcher that allows blocking calls.
                            Response response = client.newCall(request).execute();
                            if (response.code() == 200) {
                                i = 1;
                            }
                            response.close();
                        } catch (Throwable error) {
                            // 关闭输入流并保留原始异常
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                // Closes the stream and attaches any close error to the original
                                // throwable. Exceptions then reach the outer catch, while Errors
                                // leave the coroutine.
                                AppUtil.closeWithSuppressed(stream, error);
                                throw rethrown;
                            }
                        }
                        // The stream is closed after any response, whatever its status, before
                        // success is reported.
                        AppUtil.closeWithSuppressed(stream, null);
                        if (i != 0) {
                            AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("upl$oad% su&cce'ed"));
                            String fileId = this.uploadSource.getFileId();
                            // A null file id is replaced by a fixed fallback, so notifySuccess
                            // never receives null.
                            if (fileId == null) {
                                fileId = StringDecoder.stripNoiseChars("");
                            }
                            UploadUtil.notifySuccess(this.checkResult, fileId, this.statusLiveData);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("Fai$led% to& up'loa(d f)rom* Ur+i: ") + e.getMessage());
                    e.printStackTrace();
                }
                // Reached on a null stream, a non-200 status or any caught Exception.
                kotlin.coroutines.CoroutineContext mainDispatcher = dispatch.MainDispatcher.Main;
                kotlin.jvm.functions.Function2<Object, Object, Object> failureReporter = new UriUploadFailureReporter(this.statusLiveData, null);
                // Set before the call, so resumption enters case 1.
                this.label = 1;
                // On suspension the marker goes back to the caller. Otherwise the call has
                // completed and execution falls through.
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
