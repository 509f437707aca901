/*
 * Sends a list of tags to ContentApi.postTags and, on failure, posts a network error to
 * UserProfileViewModel. The first run joins the tags into one string, fetches the service and
 * reads the session token, then calls postTags, which may suspend; label 1 marks the resume, where
 * the response arrives as the resume value. Any response that is received is only logged, whatever
 * its success flag. Exceptions from joining, the call, the resume or the logging step post
 * network_err to errorMessage and are logged through LogOutline.
 */
package app.main2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import common.Lists;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.account3.AccountRepository;
import api.ContentApi;
import upload.ChatViewUtils;
import app.network.form.Response2;
import helpers.LogOutline;
import app.util3.AppLogger;
import app.network.ServiceCache;
import strings.Decoder;

public final class TagsSubmitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final List<String> tags;
    /**
     * Typed as UserProfileViewModel despite its field name; only errorMessage is used.
     */
    public final UserProfileViewModel contentViewModel;

    public TagsSubmitTask(List<String> list, UserProfileViewModel userProfileViewModel, Continuation<? super TagsSubmitTask> continuation) {
        super(2, (Continuation) continuation);
        this.tags = list;
        this.contentViewModel = userProfileViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TagsSubmitTask(this.tags, this.contentViewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TagsSubmitTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        Exception error;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Decoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // A failed resume value is rethrown and caught here so it takes the same error
                // path as a failure during the call.
                ResultKt.throwOnFailure(obj);
                error = null;
            } catch (Exception e) {
                error = e;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                // Tags are joined with the decoded separator and the other joinToString options at
                // their defaults; an empty list yields an empty string, which is still sent.
                String join = Lists.joinToString$default((Iterable) this.tags, Decoder.decode(","), null, null, 0, null, null, 62, null);
                ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                String token = AccountRepository.session.currentToken();
                // Set before the call so that a suspended request resumes in the label 1 branch
                // instead of posting again.
                this.label = 1;
                obj = contentApi.postTags(join, token, this);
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
                // The response's toString is concatenated into the debug message; isSuccess is not
                // checked, so a failed response also ends here and leaves errorMessage alone.
                AppLogger.INSTANCE.d(Decoder.decode("Upd$ate%Use&rMo'del"), Decoder.decode("del$ete%Con&ten't: ") + response);
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        // The UI gets the fixed network_err text whatever the cause; the exception detail goes
        // only to the log.
        this.contentViewModel.errorMessage.postValue(ChatViewUtils.getString(chat.beltevik.videocall.R.string.network_err));
        AppLogger logger = AppLogger.INSTANCE;
        String tag = Decoder.decode("Upd$ate%Use&rMo'del");
        LogOutline.logError("del$ete%Con&ten't e(rro)r: ", new StringBuilder(), error, logger, tag);
        return Unit.INSTANCE;
    }
}
