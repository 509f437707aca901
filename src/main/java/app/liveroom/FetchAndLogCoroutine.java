/*
 * Fetches the best wanted-gift users for a room through LiveApiService. When the response reports
 * success, it posts the response data to the view model's roomLiveData. Any exception from getting
 * the service, making the call or reading the response is caught and its message logged. An
 * unsuccessful response is dropped without logging.
 */
package app.liveroom;

import app.live.api.LiveApiService;
import app.util3.AppLogger;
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

public final class FetchAndLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final String $roomId;
    public final UserDetailViewModel this$0;

    public FetchAndLogCoroutine(String str, UserDetailViewModel userDetailViewModel, Continuation<? super FetchAndLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$roomId = str;
        this.this$0 = userDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FetchAndLogCoroutine(this.$roomId, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchAndLogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        // Breaking out of this labeled block is the only way to reach the error log. Normal
        // completion returns from inside the block.
        fetch:
        {
            switch (this.step) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    try {
                        LiveApiService liveApi = ServiceCache.getService(LiveApiService.class, true, true);
                        String str = this.$roomId;
                        // step is set before the call so that a resumption after suspension enters
                        // case 1.
                        this.step = 1;
                        obj = liveApi.getBestWantedGiftUsers(str, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break fetch;
                    }
                    break;
                case 1:
                    try {
                        // On resume, obj holds the call's outcome. A failed outcome rethrows here
                        // and is logged like a synchronous error.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e2) {
                        error = e2;
                        break fetch;
                    }
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                Response2 response = (Response2) obj;
                // postValue hands the data to the main thread, so this code may run on a
                // background dispatcher.
                if (response.isSuccess()) {
                    ((androidx.lifecycle.MutableLiveData) this.this$0.roomLiveData).postValue(response.getData());
                }
                return Unit.INSTANCE;
            } catch (Exception e3) {
                error = e3;
            }
        }
        // String.valueOf turns a null message into the text "null" instead of throwing.
        AppLogger.instance.error(StringDecoder.stripNoiseChars("xhs$-lo%g"), String.valueOf(error.getMessage()));
        return Unit.INSTANCE;
    }
}
