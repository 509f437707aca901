/*
 * Posts an empty form body to ContentApi and records the outcome on ContentViewModel. The first
 * run fetches the service from ServiceCache and calls postEmptyBody, which may suspend; label 1
 * marks the resume, where the response arrives as the resume value. A successful response posts
 * TRUE to hasMore, and a failed one posts its message, or a decoded fallback when that is null, to
 * title. Exceptions from the call, the resume or reading the response are logged through
 * LogOutline with a fixed tag, and nothing is posted to the view model.
 */
package app.main2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import api.ContentApi;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import helpers.LogOutline;
import app.util3.AppLogger;
import app.network.ServiceCache;
import strings.Decoder;

public final class ContentRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ContentViewModel viewModel;

    public ContentRequestTask(ContentViewModel contentViewModel, Continuation<? super ContentRequestTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContentRequestTask(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentRequestTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                // A failed resume value is rethrown and caught so it joins the same logging path
                // as a failure during the call.
                ResultKt.throwOnFailure(obj);
                error = null;
            } catch (Exception e) {
                error = e;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                // Set before the call so a suspended request resumes in the label 1 branch rather
                // than posting again.
                this.label = 1;
                obj = contentApi.postEmptyBody(EmptyFormBody.getEmptyBody(), this);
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
                // The cast is inside the try, so an unexpected response type is logged like any
                // other failure.
                Response2 response = (Response2) obj;
                boolean success = response.isSuccess();
                ContentViewModel contentViewModel = this.viewModel;
                if (success) {
                    // This body never posts FALSE; a failed response leaves hasMore unchanged.
                    contentViewModel.hasMore.postValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                androidx.lifecycle.MutableLiveData<String> title = contentViewModel.title;
                String msg = response.getMsg();
                title.postValue(msg == null ? Decoder.decode("") : msg);
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        // No user-visible state changes on this path; the failure only reaches the log.
        AppLogger logger = AppLogger.INSTANCE;
        String tag = Decoder.decode("Use$rCo%nte&ntM'ode(l");
        LogOutline.logError("joi$nRe%alP&rof'ile( er)ror*: ", new StringBuilder(), error, logger, tag);
        return Unit.INSTANCE;
    }
}
