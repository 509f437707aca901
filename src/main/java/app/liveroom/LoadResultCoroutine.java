/*
 * Suspend lambda that calls the private room API's fetchSpecieSettle with the given
 * SpecieSettleScene and request id. On success it puts the returned SpecieSettleResult into the
 * ConnectionStateViewModel's connectionState. On failure it shows the network_err string as a
 * short toast, unless the cause is a CancellationException, so a cancelled request shows nothing.
 * If the API returns without suspending, everything runs in one call; otherwise the lambda resumes
 * at state 1 with the API's result.
 */
package app.liveroom;

import app.account6.SpecieSettleScene;
import app.anchor.SpecieSettleResult;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

import java.util.concurrent.CancellationException;

// Loads the room result and publishes it; shows a network error toast on failure.
public final class LoadResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request and 1 once fetchSpecieSettle has suspended; resuming with any other
     * value throws.
     */
    public int state;
    /**
     * The scene, the request id and the target view model are captured here, and create copies all
     * three into each new instance.
     */
    public final SpecieSettleScene repository;
    public final String requestId;
    public final ConnectionStateViewModel viewModel;

    public LoadResultCoroutine(SpecieSettleScene repository, String requestId, ConnectionStateViewModel viewModel, Continuation<? super LoadResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.requestId = requestId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String requestId = this.requestId;
        ConnectionStateViewModel viewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new LoadResultCoroutine(repository, requestId, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PrivateRoomApi api = ServiceLocator.getService();
            // The state is set before the call because the API may resume this continuation later,
            // and that resume must go straight to handling the result.
            this.state = 1;
            result = api.fetchSpecieSettle(repository, requestId, this);
            if (result == suspended) {
                return suspended;
            }
        }
        Result2 response = (Result2) result;
        if (response instanceof Success) {
            SpecieSettleResult settleResult = (SpecieSettleResult) ((Success) response).value;
            // The success value is published as it is, even if it is null.
            viewModel.connectionState.setValue(settleResult);
        }
        if (response instanceof Failure && !(((Failure) response).cause instanceof CancellationException)) {
            Lazy toastLazy = ToastUtils.mainLooperLazy;
            // The message is looked up by resource id each time a failure occurs.
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err));
        }
        return Unit.INSTANCE;
    }
}
