/*
 * Calls ContentApi.quitRealAnchor with an empty form body and reports the outcome through the
 * owning ContentViewModel. A successful response sets isRefreshing to true. A failed response puts
 * the server message into title, or a StringDecoder fallback when the message is null. Exceptions
 * are logged and change no view model state.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import api.ContentApi;
import app.text.ErrorLogger;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.network.ServiceCache;
import app.text.StringDecoder;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QuitProfileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ContentViewModel this$0;

    public QuitProfileTask(ContentViewModel contentViewModel, Continuation<? super QuitProfileTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QuitProfileTask(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((QuitProfileTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                // label is set before the call so that a suspended request resumes at state 1
                // instead of being sent again.
                this.label = 1;
                obj = contentApi.quitRealAnchor(EmptyFormBody.getEmptyBody(), this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            Response2 response2 = (Response2) obj;
            boolean success = response2.isSuccess();
            ContentViewModel contentViewModel = this.this$0;
            if (success) {
                // This task only ever writes true to isRefreshing; it never writes false.
                contentViewModel.isRefreshing.setValue(Boolean.TRUE);
            } else {
                MutableLiveData<String> title = contentViewModel.title;
                String msg = response2.getMsg();
                // A null server message is replaced before it reaches title, so title is never set
                // to null from here.
                title.setValue(msg == null ? StringDecoder.decode("") : msg);
            }
        } catch (Exception e) {
            // A thrown exception, including a failed result rethrown on resume, is only logged and
            // leaves both isRefreshing and title unchanged.
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Use$rCo%nte&ntM'ode(l");
            ErrorLogger.logError("qui$tRe%alP&rof'ile( er)ror*: ", new StringBuilder(), e, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
