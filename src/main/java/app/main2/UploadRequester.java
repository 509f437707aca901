/*
 * Drives an upload: it asks the feedback API, through uploadTmpFile, for upload details for a path
 * built from the file, then branches on the response. A successful response goes to InviteGifts on
 * the IO dispatcher, which PUTs the file. An unsuccessful one goes to UploadResultFailure and any
 * exception to UploadExceptionHandler, both on the main dispatcher. The label field carries the
 * coroutine's position across these four suspension points, so each resumption continues at the
 * matching step.
 */
package app.main2;

import java.io.File;

import api.FeedbackApi;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UploadRequester extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $filePath;
    public final long $size;
    public final String $type;
    /**
     * 0 at start, 1 waiting on uploadTmpFile, 2 on InviteGifts, 3 on UploadResultFailure, 4 on
     * UploadExceptionHandler.
     */
    public int label;
    public final UploadFileViewModel this$0;

    public UploadRequester(UploadFileViewModel uploadFileViewModel, String str, String str2, long j, Continuation<? super UploadRequester> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = uploadFileViewModel;
        this.$filePath = str;
        this.$type = str2;
        this.$size = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadRequester(this.this$0, this.$filePath, this.$type, this.$size, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadRequester) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        UploadFileViewModel uploadFileViewModel = this.this$0;
        // resumption states whose failures must not reach the upload error handler
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                break;
            case 1:
            case 2:
            case 3:
                break;
            // A resume after the exception handler is handled outside the try, so a failure there
            // propagates to the caller instead of invoking the handler again.
            case 4:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            // States 1 to 3 re-enter the try; for 2 and 3 the default branch rethrows a failure
            // from the finished step, and the catch below then reports it through
            // UploadExceptionHandler.
            switch (this.label) {
                case 0:
                    // The API call sends only this built path string; InviteGifts later sends the
                    // file bytes to the address in the response.
                    String buildUploadPath = UploadFileViewModel.buildUploadPath(uploadFileViewModel, new File(this.$filePath));
                    FeedbackApi feedbackApi = (FeedbackApi) ServiceCache.getService((Class<?>) FeedbackApi.class, true, true);
                    this.label = 1;
                    obj = feedbackApi.uploadTmpFile(buildUploadPath, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
            }
            // Result of uploadTmpFile, whether it returned directly or was delivered on resumption
            // in state 1.
            Response2<CheckUpload> response2 = (Response2) obj;
            AppLogger.instance.debug(StringDecoder.stripNoiseChars("xhs$-lo%g"), StringDecoder.stripNoiseChars("api$ re%sul&t ") + response2);
            if (true == response2.isSuccess()) {
                String str = this.$filePath;
                String str2 = this.$type;
                long j = this.$size;
                // label is set before each withContext so that a suspended call resumes into its
                // own state instead of repeating the API call.
                this.label = 2;
                if (BuildersKt.withContext(Dispatchers.getIO(), new InviteGifts(uploadFileViewModel, response2, str, str2, j, null), this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            }
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            this.label = 3;
            if (BuildersKt.withContext(mainDispatcher, new UploadResultFailure(this.this$0, response2, this.$type, this.$size, null), this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
            this.label = 4;
            if (BuildersKt.withContext(mainDispatcher2, new UploadExceptionHandler(this.this$0, e, this.$type, this.$size, null), this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Unit.INSTANCE;
        }
    }
}
