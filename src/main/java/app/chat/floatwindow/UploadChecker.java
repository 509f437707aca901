/*
 * Checks a pending upload with the server and routes the outcome, as a Kotlin suspend lambda over
 * a request key, task id and file path. It calls ChatApi.checkUpload. A successful response hands
 * the work to ImageUploadTask on the IO dispatcher. An unsuccessful one goes to
 * UploadResultPoster, and any exception goes to UploadErrorPoster, both on the main dispatcher.
 */
package app.chat.floatwindow;

import app.util3.AppLogger;
import app.text.AppUtils;
import app.network.ServiceCache;
import app.network.form.Response2;
import api.ChatApi;

public final class UploadChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $filePath;
    public final String $requestKey;
    public final String $taskId;
    /**
     * 1 waits for checkUpload, 2 for ImageUploadTask, 3 for UploadResultPoster and 4 for
     * UploadErrorPoster.
     */
    public int label;

    public UploadChecker(String requestKey, String taskId, String filePath, kotlin.coroutines.Continuation<? super UploadChecker> $completion) {
        super(2, (kotlin.coroutines.Continuation) $completion);
        this.$requestKey = requestKey;
        this.$taskId = taskId;
        this.$filePath = filePath;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UploadChecker) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        // Copies the captured key, task id and path, so each new instance checks the same upload.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UploadChecker(this.$requestKey, this.$taskId, this.$filePath, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        String taskId = this.$taskId;
        Exception error = null;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                // An exception thrown while starting the call is kept in error, so it reaches
                // UploadErrorPoster like a failure delivered on resumption.
                try {
                    ChatApi chatApi = ServiceCache.getService(ChatApi.class, true, true);
                    String str = this.$requestKey;
                    this.label = 1;
                    $result = chatApi.checkUpload(str, taskId, this);
                    if ($result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception e) {
                    error = e;
                }
                break;
            case 1:
                try {
                    kotlin.ResultKt.throwOnFailure($result);
                } catch (Exception e) {
                    error = e;
                }
                break;
            case 2:
            // A failure of ImageUploadTask or UploadResultPoster is still reported through
            // UploadErrorPoster; success ends the coroutine.
            case 3:
                try {
                    kotlin.ResultKt.throwOnFailure($result);
                    return kotlin.Unit.INSTANCE;
                } catch (Exception e) {
                    error = e;
                }
                break;
            case 4:
                // A failure of UploadErrorPoster itself is not caught and completes this coroutine
                // with that exception.
                kotlin.ResultKt.throwOnFailure($result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // error is null only when checkUpload produced a result; a null or non-Response2 result
        // throws below and also ends at UploadErrorPoster.
        if (error == null) {
            try {
                Response2 response2 = (Response2) $result;
                AppLogger.info(AppUtils.stripNoiseChars("msm$-lo%g"), AppUtils.stripNoiseChars("api$ re%sul&t ") + response2);
                if (true == response2.isSuccess()) {
                    String str2 = this.$filePath;
                    this.label = 2;
                    if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new ImageUploadTask(response2, str2, taskId, null), this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                UploadResultPoster uploadResultPoster = new UploadResultPoster(taskId, response2, null);
                this.label = 3;
                if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), uploadResultPoster, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return kotlin.Unit.INSTANCE;
            } catch (Exception e2) {
                error = e2;
            }
        }
        // Reached only with a non-null error, since every path through the try above either
        // returns or sets it.
        UploadErrorPoster uploadErrorPoster = new UploadErrorPoster(taskId, error, null);
        this.label = 4;
        if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), uploadErrorPoster, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
