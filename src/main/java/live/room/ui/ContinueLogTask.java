/*
 * Coroutine that passes the live id from the controller's view model to the room RPC service's
 * deleteItem, then logs the outcome under LiveEndController.TAG. The label field drives a
 * two-state machine: label 0 starts the call and, if the service suspends, returns the suspension
 * marker. The coroutine machinery then re-enters with label 1 and the call's result in obj. A
 * Success is logged at debug level and a Failure at error level unless its cause is a
 * CancellationException; any other result is not logged.
 */
package live.room.ui;

import java.util.concurrent.CancellationException;

import app.util3.AppLogger;
import app.liveroom.LiveRoomViewModel;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContinueLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveEndController controller;
    public int label;

    public ContinueLogTask(LiveEndController liveEndController,
                           Continuation<? super ContinueLogTask> continuation) {
        super(2, (Continuation) continuation);
        this.controller = liveEndController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContinueLogTask(this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContinueLogTask) (Object) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result2 result2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 means first entry, 1 means resumed after deleteItem; any other value is rejected with
        // IllegalStateException.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars(
                        "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resume obj holds the value deleteItem produced, once any failed resumption has
            // been rethrown.
            ResultKt.throwOnFailure(obj);
            result2 = (Result2) obj;
        } else {
            ResultKt.throwOnFailure(obj);
            RpcService service = RoomServiceHolder.getProvider();
            LiveRoomViewModel liveRoomViewModel = this.controller.viewModel;
            if (liveRoomViewModel == null) {
                liveRoomViewModel = null;
            }
            String roomInfo = liveRoomViewModel.getLiveId();
            // Set before the call so that a suspended call resumes into the label 1 branch rather
            // than starting the request over.
            this.label = 1;
            Object deleteItem = service.deleteItem(roomInfo, this);
            // Suspended: return the marker, and the result arrives later through
            // invokeSuspend(obj).
            if (deleteItem == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Completed without suspending, so both paths meet here with result2 set.
            result2 = (Result2) deleteItem;
        }
        if (result2 instanceof Success) {
            AppLogger.instance.debug(LiveEndController.TAG, AppUtils.stripNoiseChars(
                    "pop$ co%nti&nue' su(cce)ss"));
        }
        // A Failure caused by cancellation is left unlogged, so cancelling the scope does not
        // produce an error entry.
        if ((result2 instanceof Failure) && (!(((Failure) result2).cause instanceof CancellationException))) {
            AppLogger.instance.error(LiveEndController.TAG, AppUtils.stripNoiseChars(
                    "pop$ co%nti&nue' fa(ilu)re"));
        }
        return Unit.INSTANCE;
    }
}
