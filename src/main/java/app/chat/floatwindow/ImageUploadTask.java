/*
 * Coroutine that uploads a local image file with an HTTP PUT to the put url from an upload-check
 * response, then reports the result on the main thread. On its first run it checks that the path
 * is a regular file and that a put url exists. It sends the file through OkHttp and counts only
 * status 200 as success. It then switches to the main dispatcher with ImageUploadSuccess or
 * ImageUploadFailure. label records which report is pending, so a resume after suspension only
 * returns Unit.
 */
package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import app.diagnostics.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.IOException;

import loader.MainDispatcherHolder;

import app.network.form.Response2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.AppUtils;

import app.util3.AppLogger;

public final class ImageUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    /**
     * Resume state: 0 before the first run, 1 while the success report is pending, 2 while the
     * failure report is pending; any other value throws.
     */
    public int label;
    public final String targetId;
    public final Response2<CheckUpload> uploadResult;

    public ImageUploadTask(Response2<CheckUpload> uploadResult, String filePath, String targetId, Continuation<? super ImageUploadTask> continuation) {
        super(2, (Continuation) continuation);
        this.uploadResult = uploadResult;
        this.filePath = filePath;
        this.targetId = targetId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ImageUploadTask(this.uploadResult, this.filePath, this.targetId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageUploadTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Labels 1 and 2 mean withContext has finished, so only a failed result is rethrown
            // and the body falls through to return Unit.
            if (i != 1 && i != 2) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Response2<CheckUpload> uploadResult = this.uploadResult;
            CheckUpload data = uploadResult.getData();
            String filePath = this.filePath;
            File file = new File(filePath);
            String targetId = this.targetId;
            boolean uploaded = false;
            // A missing file, a directory, or a null put url skips the request, leaving uploaded
            // false so the failure report runs.
            if (file.isFile() && data.getUrlPut() != null) {
                FileRequestBody body = new FileRequestBody(file);
                Request.Builder builder = new Request.Builder();
                String urlPut = data.getUrlPut();
                Request build = builder.url(urlPut == null ? AppUtils.stripNoiseChars("") : urlPut).put(body).build();
                OkHttpClient client = AppUtilsKt.createHttpClient();
                // execute() blocks the calling thread until the response arrives, so this must not
                // run on Android's main thread; try-with-resources closes the response in every
                // case.
                try (Response response = client.newCall(build).execute()) {
                    // Any other status, including other 2xx codes such as 201 or 204, is reported
                    // as a failure.
                    if (response.code() == 200) {
                        uploaded = true;
                    }
                } catch (IOException unused) {
                }
            }
            if (uploaded) {
                AppLogger appLogger = AppLogger.INSTANCE;
                AppLogger.info(AppUtils.stripNoiseChars("msm$-lo%g"), AppUtils.stripNoiseChars("upl$oad% su&cce'ed"));
                MainCoroutineDispatcher main = MainDispatcherHolder.dispatcher;
                ImageUploadSuccess imageUploadSuccess = new ImageUploadSuccess(uploadResult, filePath, targetId, null);
                // label is set before withContext so that, if it suspends, the next invokeSuspend
                // call knows the success report was already dispatched.
                this.label = 1;
                // Returning the suspension marker yields the coroutine here; otherwise withContext
                // finished at once and the method falls through to return Unit.
                if (CoroutineLauncher.withContext(main, imageUploadSuccess, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                MainCoroutineDispatcher main2 = MainDispatcherHolder.dispatcher;
                ImageUploadFailure imageUploadFailure = new ImageUploadFailure(targetId, null);
                this.label = 2;
                if (CoroutineLauncher.withContext(main2, imageUploadFailure, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
