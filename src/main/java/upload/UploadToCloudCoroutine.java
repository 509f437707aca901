/*
 * Coroutine that PUTs a local file to the upload URL from a CheckUpload response using OkHttp,
 * then reports the outcome. On HTTP 200 it logs, sends a success analytics event and hands off to
 * UploadUtil.notifySuccess. The failure path covers four cases: the path is not a regular file,
 * the URL is null, the server returns any other code, or the request throws IOException. In each
 * of these it runs UploadFailureCoroutine through CoroutineLauncher.withContext with the main
 * dispatcher. State 0 does all the work, and state 1 only resumes after that failure handler.
 */
package upload;

import analytics.params.ParamHelper;
import analytics.sender.ShowOptions;
import androidx.lifecycle.MutableLiveData;
import app.analytics.EventLogger;
import app.network.form.Response2;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dispatch.Dispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import dispatch.MainDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import http.HttpClientProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class UploadToCloudCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * getData is dereferenced without a null check, so the response passed in must carry data.
     */
    public final Response2<CheckUpload> checkUpload;
    public final String filePath;
    public final String fileType;
    public final long fileSize;
    public final MutableLiveData<UploadStatus> token;

    public UploadToCloudCoroutine(Response2<CheckUpload> rsp, String filePath, String fileType, long fileSize, MutableLiveData<UploadStatus> status, Continuation<? super UploadToCloudCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.checkUpload = rsp;
        this.filePath = filePath;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.token = status;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new UploadToCloudCoroutine(this.checkUpload, this.filePath, this.fileType, this.fileSize, this.token, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadToCloudCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons d = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                String message = AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Response2<CheckUpload> checkUpload = this.checkUpload;
            CheckUpload data = checkUpload.getData();
            String filePath = this.filePath;
            File file = new File(filePath);
            l1: {
                // Both conditions must hold. If either fails, the code skips the request and goes
                // to the failure path.
                if (file.isFile() && data.getUrlPut() != null) {
                    FileRequestBody body = new FileRequestBody(file);
                    Request.Builder builder = new Request.Builder();
                    String urlPut = data.getUrlPut();
                    Request request = builder.url(urlPut == null ? AppUtils.stripNoiseChars("") : urlPut).put(body).build();
                    OkHttpClient client = HttpClientProvider.get();
                    // execute blocks the current thread. Try-with-resources closes the response on
                    // every exit, including the break.
                    try (Response response = client.newCall(request).execute()) {
                        // Only exactly 200 counts as success; a 201 or a 204, for example, still
                        // leads to the failure handler.
                        if (response.code() != 200) {
                            break l1;
                        }
                    } catch (IOException e) {
                        // An IOException takes the same failure path as a non-200 status instead
                        // of propagating.
                        break l1;
                    }
                    AppLogger.instance.d(AppUtils.stripNoiseChars("Upl$oad%Uti&l"), AppUtils.stripNoiseChars("upl$oad% su&cce'ed"));
                    String eventName = AppUtils.stripNoiseChars("inf$o_u%plo&ad_'gal(ler)y_r*es");
                    EventLogger event = new EventLogger(eventName);
                    // The helper receives "1" here, while UploadFailureCoroutine passes "0" with
                    // the same event name.
                    event.addStringParam(ParamHelper.putAndDecodeKey("1", event, AppUtils.stripNoiseChars("sta$tus"), "typ$e"), this.fileType);
                    event.addStringParam(AppUtils.stripNoiseChars("siz$e"), String.valueOf(this.fileSize));
                    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                    // Returns without suspending, so the failure path below is skipped.
                    UploadUtil.notifySuccess(checkUpload, filePath, this.token);
                    return Unit.INSTANCE;
                }
            }
            CoroutineDispatcher background = Dispatchers.Default;
            MainDispatcher dispatcher = MainDispatcher.main;
            MutableLiveData<UploadStatus> tokenBox = this.token;
            String fileType = this.fileType;
            long fileSize = this.fileSize;
            // fileType is passed in the filePath parameter, so the failure event carries the same
            // value this class sends as the type on success.
            UploadFailureCoroutine failure = new UploadFailureCoroutine(tokenBox, fileType, fileSize, null);
            // Set before the switch so that, if it suspends, the resume enters state 1, which only
            // returns Unit.
            this.state = 1;
            // The handler runs on the main dispatcher, which its LiveData.setValue call needs.
            if (CoroutineLauncher.withContext(dispatcher, failure, this) == d) {
                return d;
            }
        }
        return Unit.INSTANCE;
    }
}
