/*
 * Fetches a guide sentence from ContentApi and, when the response reports success, posts its data
 * to GuideSentenceViewModel's live data. Label 0 gets the service from ServiceCache and starts
 * getGuideSentence with an empty form body; label 1 resumes with the result. Any exception,
 * whether from the service lookup, the request or reading the response, is printed and ends the
 * coroutine with Unit.
 */
package app.call.pay;

import androidx.lifecycle.MutableLiveData;

import api.ContentApi;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import kotlinx.coroutines.CoroutineScope;
import app.network.ServiceCache;
import text.StringDecoder;

public final class GuideSentenceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public int label;
    public final GuideSentenceViewModel viewModel;

    public GuideSentenceCoroutine(GuideSentenceViewModel guideSentenceViewModel, kotlin.coroutines.Continuation<? super GuideSentenceCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = guideSentenceViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GuideSentenceCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GuideSentenceCoroutine) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // This try covers only starting the request. A suspension returns before the
                // shared response handling below.
                try {
                    ContentApi api = ServiceCache.getService(ContentApi.class, true, true);
                    label = 1;
                    result = api.getGuideSentence(EmptyFormBody.getEmptyBody(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // On resume, a failed request surfaces here as an exception and is swallowed
                    // like a synchronous one.
                    kotlin.ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        try {
            // A result that is not a Response2 throws ClassCastException, which the catch below
            // prints.
            Response2 response = (Response2) result;

            // A response that is not a success posts nothing, so observers keep their previous
            // value.
            if (response.isSuccess()) {
                ((MutableLiveData) viewModel.liveData).postValue(response.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
