/*
 * Performs the second step of an upload on the IO dispatcher: it takes the upload answer already
 * returned by the server and PUTs the local file to that answer's upload address with OkHttp. On a
 * 200 answer it logs a success event and hands the file to the view model's sendContentData as a
 * one-item attachment. Any other outcome switches to the main dispatcher and runs
 * CloudUploadFailure. The label field records whether the coroutine is before or after that
 * switch, so invokeSuspend resumes at the right place.
 */
package app.main2;

import analytics.params.StringLayoutUtils;
import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.network.form.Response2;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import app.diagnostics.AppUtilsKt;
import app.util3.AppLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class InviteGifts extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $filePath;
    /**
     * Response from the earlier check call; UploadRequester creates this class only after that
     * response's isSuccess returned true.
     */
    public final Response2<CheckUpload> $this_runCatching;
    public final long $size;
    public final String $type;
    /**
     * Coroutine state: 0 before the work starts, 1 after handing off to CloudUploadFailure; any
     * other value is rejected with an IllegalStateException.
     */
    public int label;
    public final UploadFileViewModel this$0;

    public InviteGifts(UploadFileViewModel uploadFileViewModel, Response2<CheckUpload> response2, String str, String str2, long j, Continuation<? super InviteGifts> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = response2;
        this.this$0 = uploadFileViewModel;
        this.$filePath = str;
        this.$type = str2;
        this.$size = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InviteGifts(this.this$0, this.$this_runCatching, this.$filePath, this.$type, this.$size, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InviteGifts) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CheckUpload data = this.$this_runCatching.getData();
            UploadFileViewModel uploadFileViewModel = this.this$0;
            File file = new File(this.$filePath);
            // A path that is missing or names a directory, or an empty upload address, skips the
            // request and goes straight to the failure path.
            if (file.isFile() && data.getUrlPut() != null && !data.getUrlPut().isEmpty()) {
                FileRequestBody body = new FileRequestBody(file);
                String urlPut = data.getUrlPut();
                Request request = new Request.Builder().url(urlPut == null ? StringDecoder.stripNoiseChars("") : urlPut).put(body).build();
                // A new call is built per upload and executed synchronously, which blocks the
                // thread; UploadRequester starts this class on the IO dispatcher.
                OkHttpClient client = AppUtilsKt.getOkClientBuilder();
                Response response = null;
                try {
                    response = client.newCall(request).execute();
                } catch (IOException unused) {
                }
                if (response != null) {
                    // The response is closed as soon as it exists; afterwards only its status code
                    // is read, never the body.
                    response.close();
                }
                if (response != null && response.code() == 200) {
                    AppLogger.instance.debug(StringDecoder.stripNoiseChars("xhs$-lo%g"), StringDecoder.stripNoiseChars("upl$oad% su&cce'ed"));
                    EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g"));
                    eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("1", eventLogger, StringDecoder.stripNoiseChars("sta$tus"), "typ$e"), this.$type);
                    eventLogger.putParam(StringDecoder.stripNoiseChars("siz$e"), String.valueOf(this.$size));
                    EventSender.instance.send(eventLogger, false, 3);
                    // The attachment pairs the local path, as image URL, with the server filename
                    // from the check response, as URL; the content carries exactly this one
                    // attachment.
                    ContentAttach contentAttach = new ContentAttach();
                    contentAttach.setImgUrl(this.$filePath);
                    contentAttach.setUrl(this.$this_runCatching.getData().getFilename());
                    ContentData contentData = new ContentData();
                    ArrayList<ContentAttach> arrayList = new ArrayList<>();
                    arrayList.add(contentAttach);
                    contentData.setAttachment(arrayList);
                    uploadFileViewModel.sendContentData.postContent(contentData);
                    return Unit.INSTANCE;
                }
            }
            // missing file, failed request or non-200 answer: report the failure on the main thread
            MainCoroutineDispatcher main = Dispatchers.getMain();
            UploadFileViewModel uploadFileViewModel2 = this.this$0;
            String str = this.$type;
            long j = this.$size;
            // label is set to 1 before withContext so that, if it suspends, the next invokeSuspend
            // call takes the resume branch instead of re-running the upload.
            this.label = 1;
            if (BuildersKt.withContext(main, new CloudUploadFailure(uploadFileViewModel2, str, j, null), this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Unit.INSTANCE;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            // Resumed after CloudUploadFailure has finished; a failure from it is rethrown here.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
    }
}
