package app.liveroom;

import app.account6.AccountRepository;
import app.anchor.SpecieSettleResult;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import common.LazyValue;
import common.ResultKt;
import common.Unit;
import continuation.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import strings.StringDecoder;

import java.util.concurrent.CancellationException;

// Loads the room result and publishes it; shows a network error toast on failure.
public final class LoadResultCoroutine extends SuspendLambda implements Function2 {
    public int state;
    public final AccountRepository repository;
    public final String requestId;
    public final ConnectionStateViewModel viewModel;

    public LoadResultCoroutine(AccountRepository repository, String requestId, ConnectionStateViewModel viewModel, Continuation2<? super LoadResultCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.repository = repository;
        this.requestId = requestId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        String requestId = this.requestId;
        ConnectionStateViewModel viewModel = this.viewModel;
        return (Continuation2<Unit>) (Continuation2) new LoadResultCoroutine(repository, requestId, viewModel, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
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
            this.state = 1;
            result = api.loadRoom(repository, requestId, this);
            if (result == suspended) {
                return suspended;
            }
        }
        Result2 response = (Result2) result;
        if (response instanceof Success) {
            SpecieSettleResult settleResult = (SpecieSettleResult) ((Success) response).value;
            viewModel.connectionState.setValue(settleResult);
        }
        if (response instanceof Failure && !(((Failure) response).cause instanceof CancellationException)) {
            LazyValue toastLazy = ToastUtils.mainLooperLazy;
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err));
        }
        return Unit.INSTANCE;
    }
}
