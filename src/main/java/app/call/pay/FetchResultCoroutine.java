/*
 * Loads the video chat content for one user in a coroutine and publishes it to a view model: it
 * fetches ContentApi from ServiceCache, suspends in getVideoChatContent, and on a successful
 * Response2 posts its data to the view model's liveData. Every failure, whether thrown before or
 * after the suspension or while reading the response, is printed and swallowed, so observers
 * simply see no new value.
 */
package app.call.pay;

import androidx.lifecycle.MutableLiveData;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import api.ContentApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings("unchecked")
public final class FetchResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final String userId;
    public final VideoChatViewModel liveData;

    public FetchResultCoroutine(String userId, VideoChatViewModel liveData, Continuation continuation2) {
        super(2, continuation2);
        this.userId = userId;
        this.liveData = liveData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FetchResultCoroutine(this.userId, this.liveData, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    ContentApi obj2 = ServiceCache.getService(ContentApi.class, true, true);
                    String str = this.userId;
                    // Advanced before the request so a suspended call resumes in case 1, which
                    // only checks the resumed result for a failure.
                    this.label = 1;
                    obj = obj2.getVideoChatContent(str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning Unit ends the coroutine normally; an error in getting the service
                    // or starting the request leaves the LiveData untouched.
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            Response2 r1 = (Response2) obj;
            // A response that is not a success posts nothing; postValue, unlike setValue, may be
            // called from a background thread.
            if (r1.isSuccess()) {
                ((MutableLiveData) this.liveData.liveData).postValue(r1.getData());
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
