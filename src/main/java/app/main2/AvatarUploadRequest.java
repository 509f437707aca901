/*
 * Sends an encoded avatar to the account service and publishes the outcome to UploadViewModel. On
 * the first run it fetches LoginAccountApi from ServiceCache, reads the current session token and
 * calls uploadAvatar, which may suspend; label 1 marks the resumed run, where the response arrives
 * as the resume value. Exceptions from either run, or from reading the response, all end in one
 * error path that posts to errorLiveData and reports an event. Success posts the avatar URL to
 * messageLiveData, stores it with AccountRepository.updateAvatar and reports it; any other
 * response posts its message to statusLiveData and errorLiveData.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.UploadAvatarModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import api.LoginAccountApi;
import upload.ChatViewUtils;
import app.network.form.Response2;
import app.network.ServiceCache;
import reporting.EventReporter;
import strings.Decoder;

public final class AvatarUploadRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the upload call, 1 once it has been issued; invokeSuspend branches on it when
     * resumed.
     */
    public int label;
    /**
     * Holds the encoded image string from AvatarFileUploader and is sent as-is to uploadAvatar.
     */
    public final String path;
    public final String picSource;
    public final UploadViewModel viewModel;

    public AvatarUploadRequest(String str, String str2, UploadViewModel uploadViewModel, Continuation<? super AvatarUploadRequest> continuation) {
        super(2, (Continuation) continuation);
        this.path = str;
        this.picSource = str2;
        this.viewModel = uploadViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Rebuilds the body with the same captured inputs, so label starts again at 0.
        return (Continuation<Unit>) (Continuation) new AvatarUploadRequest(this.path, this.picSource, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarUploadRequest) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        UploadViewModel uploadViewModel = this.viewModel;
        Exception error;
        if (i != 0) {
            if (i != 1) {
                // Only states 0 and 1 exist; any other label means the body was resumed out of
                // order.
                throw new IllegalStateException(Decoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // On resume the upload's outcome arrives in obj; a failure is rethrown here and
                // caught so it follows the same error path as a failure during the call.
                ResultKt.throwOnFailure(obj);
                error = null;
            } catch (Exception e) {
                error = e;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                LoginAccountApi loginAccountApi = ServiceCache.getService(LoginAccountApi.class, true, false);
                String token = AccountRepository.session.currentToken();
                String path = this.path;
                String picSource = this.picSource;
                // Set before the call so that, if uploadAvatar suspends, the later resume enters
                // the label 1 branch instead of calling the API again.
                this.label = 1;
                obj = loginAccountApi.uploadAvatar(token, path, picSource, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                error = null;
            } catch (Exception e) {
                error = e;
            }
        }
        if (error == null) {
            try {
                Response2 response = (Response2) obj;
                // Success needs both the success flag and a non-empty avatar URL; a successful
                // response with an empty URL is handled like an error, and a null getData() throws
                // inside this try and ends in the generic error path.
                if (response.isSuccess() && ((UploadAvatarModel) response.getData()).getAvatarUrl().length() > 0) {
                    String avatarUrl = ((UploadAvatarModel) response.getData()).getAvatarUrl();
                    // lastFilePath receives the model's JSON only when getCheckPicRsp() is
                    // non-empty; otherwise its earlier value is kept.
                    if (((UploadAvatarModel) response.getData()).getCheckPicRsp().length() > 0) {
                        uploadViewModel.lastFilePath = ((UploadAvatarModel) response.getData()).toJsonString();
                    }
                    uploadViewModel.messageLiveData.postValue(avatarUrl);
                    AccountRepository.updateAvatar(avatarUrl);
                    EventLogger eventLogger = new EventLogger(Decoder.decode("inf$o_a%vat&ar_'upd(ate)_re*s"));
                    eventLogger.putParam(Decoder.decode("msg"), Decoder.decode("Suc"));
                    eventLogger.putParam(Decoder.decode("ava$tar%_ur&l"), avatarUrl);
                    EventReporter.INSTANCE.report(eventLogger, false, 3);
                    return Unit.INSTANCE;
                }
                // Reached for a failed response or an empty URL; when msg is null, statusLiveData
                // receives null while errorLiveData receives the network_err string.
                String msg = response.getMsg();
                uploadViewModel.statusLiveData.postValue(msg);
                uploadViewModel.errorLiveData.postValue(msg == null ? ChatViewUtils.getString(chat.beltevik.videocall.R.string.network_err) : msg);
                EventLogger eventLogger2 = new EventLogger(Decoder.decode("inf$o_a%vat&ar_'upd(ate)_re*s"));
                eventLogger2.putParam(Decoder.decode("msg"), Decoder.decode("Err$:").concat(msg == null ? Decoder.decode("") : msg));
                EventReporter.INSTANCE.report(eventLogger2, false, 3);
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        // Generic error path; a null exception message falls back to network_err for the UI, while
        // the event gets the decoded prefix plus a decoded fallback.
        String message = error.getMessage();
        uploadViewModel.errorLiveData.postValue(message == null ? ChatViewUtils.getString(chat.beltevik.videocall.R.string.network_err) : message);
        EventLogger event = new EventLogger(Decoder.decode("inf$o_a%vat&ar_'upd(ate)_re*s"));
        String key = Decoder.decode("msg");
        String prefix = Decoder.decode("Err$:");
        String message1 = error.getMessage();
        event.putParam(key, prefix.concat(message1 == null ? Decoder.decode("") : message1));
        EventReporter.INSTANCE.report(event, false, 3);
        return Unit.INSTANCE;
    }
}
