/*
 * Saves a PrivateRoomInfo through the private room API, then updates PrivateRoomViewModel. The
 * first pass sets label to 1 and calls updateRoom, returning the suspended marker if that call
 * suspends. The resumed pass, or an immediate result, reads the Result2. Success stores the room
 * info the server returns in roomInfoState and then sets resultState to true. A Failure not caused
 * by cancellation is logged and sets resultState to false. Every result goes to
 * ErrorHelpers.reportNetError.
 */
package app.game.room;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import analytics.params.LogHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.util.ErrorHelpers;
import kotlinx.coroutines.CoroutineScope;
import text.AppUtils;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;

public final class UpdateRoomInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The room info built by saveRoomName, with the typed title and the chosen theme.
     */
    public final PrivateRoomInfo $info;
    /**
     * 0 before the first run, 1 once updateRoom has been called.
     */
    public int label;
    public final PrivateRoomViewModel this$0;

    public UpdateRoomInfoCoroutine(PrivateRoomInfo privateRoomInfo, PrivateRoomViewModel privateRoomViewModel, Continuation<? super UpdateRoomInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$info = privateRoomInfo;
        this.this$0 = privateRoomViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance with the same info and view model, starting at label 0.
        return (Continuation<Unit>) (Continuation) new UpdateRoomInfoCoroutine(this.$info, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateRoomInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are valid; any other value throws.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomApi privateRoomApi = ServiceLocator.getService();
            PrivateRoomInfo privateRoomInfo = this.$info;
            this.label = 1;
            // label is already 1, so a resume after suspension skips this call and reads the
            // result.
            obj = privateRoomApi.updateRoom(privateRoomInfo, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            PrivateRoomInfo roomInfo = (PrivateRoomInfo) ((Success) result2).value;
            // Stored before resultState is set, so an observer reacting to true reads the server's
            // copy of the room.
            this.this$0.roomInfoState.setValue(roomInfo);
            this.this$0.resultState.setValue(Boolean.TRUE);
        }
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            // A cancelled update leaves resultState unchanged and is not logged.
            if (!(cause instanceof CancellationException)) {
                LogHelper.logError("upd$ate%Roo&mIn'fo (err)or:", new StringBuilder(), cause, AppLogger.instance, AppUtils.stripNoiseChars("Pri$vat%eVi&ewM'ode(l"));
                this.this$0.resultState.setValue(Boolean.FALSE);
            }
        }
        // Runs for Success and Failure alike, including cancellation.
        ErrorHelpers.reportNetError(result2);
        return Unit.INSTANCE;
    }
}
