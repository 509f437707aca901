/*
 * Coroutine body that fetches intimacy data for roomKey in the Call scene and stores a successful,
 * non-null detail in the view model's resultState. State 0 starts the fetch. If the service
 * suspends, the body returns and is resumed in state 1 with the response as result. create builds
 * a fresh instance with the same roomKey and view model for each launch, and invoke starts it.
 */
package app.liveroom;

import app.intimacy2.IntimacyService;
import app.intimacy2.ServiceProvider;
import app.paging2.Result2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import intimacy.IntimacyDetail;
import intimacy.IntimacyScene;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SendGiftRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final long roomKey;
    public final GiftResultViewModel viewModel;

    public SendGiftRequest(long roomKey, GiftResultViewModel viewModel, Continuation<? super SendGiftRequest> continuation) {
        super(2, (Continuation) continuation);
        this.roomKey = roomKey;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendGiftRequest(roomKey, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendGiftRequest) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // States other than 0 and 1 cannot be reached normally, so they throw
        // IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(app.text.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            IntimacyService service = ServiceProvider.getService();
            IntimacyScene sceneType = IntimacyScene.Call;
            // The state is set before the call, so a resume after suspension goes into the state 1
            // branch and then straight to handling the response.
            this.label = 1;
            result = service.fetchIntimacyUser(roomKey, sceneType, this);
            if (result == suspended) {
                return suspended;
            }
        }
        Result2 response = (Result2) result;
        // A result that is not a Success, or a Success with a null value, leaves resultState
        // unchanged, and nothing is reported.
        if (response instanceof Result2.Success) {
            IntimacyDetail detail = (IntimacyDetail) ((Result2.Success) response).value;
            if (detail != null) {
                viewModel.resultState.setValue(detail);
            }
        }
        return Unit.INSTANCE;
    }
}
