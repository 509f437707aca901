/*
 * Loads an anchor's rounds through LiveApiService.getAnchorRounds for the given id. When the
 * response is successful, it posts the data to the view model's errorLiveData. A failure in the
 * service lookup, the call, the resumed result or reading the response ends the coroutine quietly
 * with Unit, and nothing is logged.
 */
package app.liveroom;

import app.live.api.LiveApiService;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadRoomCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final String $roomId;
    public final UserDetailViewModel this$0;

    public LoadRoomCoroutine(String str, UserDetailViewModel userDetailViewModel, Continuation<? super LoadRoomCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$roomId = str;
        this.this$0 = userDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LoadRoomCoroutine(this.$roomId, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRoomCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.step) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    LiveApiService liveApi = ServiceCache.getService(LiveApiService.class, true, true);
                    String str = this.$roomId;
                    // step is set before the call so that a resumption after suspension enters
                    // case 1.
                    this.step = 1;
                    obj = liveApi.getAnchorRounds(str, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    // A failure before suspension returns at once, and errorLiveData keeps its
                    // previous value.
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // On resume, a failed result rethrows here and is swallowed the same way.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e2) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            Response2 response = (Response2) obj;
            // errorLiveData is the field that receives the successful payload. An unsuccessful
            // response posts nothing.
            if (response.isSuccess()) {
                ((androidx.lifecycle.MutableLiveData) this.this$0.errorLiveData).postValue(response.getData());
            }
        } catch (Exception e3) {
            // failures are ignored
        }
        return Unit.INSTANCE;
    }
}
