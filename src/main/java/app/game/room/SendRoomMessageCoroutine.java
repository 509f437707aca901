/*
 * Sends a text message, with a message id and a target RoomMessage, through the MessageSender held
 * by TaskServiceHolder, then reports to RoomTargetViewModel. The first pass sets label to 1 and
 * calls send, returning the suspended marker if that call suspends. The resumed pass, or an
 * immediate result, reads the Result2. Success posts the target on targetState. A Failure caused
 * by NetException logs the code and message; other failures are only passed on. Every result
 * reaches ErrorHelpers.reportNetError.
 */
package app.game.room;

import app.message.RoomMessage;
import app.store.MessageSender;
import app.store.TaskServiceHolder;
import com.beltevik.lib.wire.publish.NetException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.util.ErrorHelpers;
import app.live4.RoomType;
import kotlinx.coroutines.CoroutineScope;
import text.AppUtils;
import kotlin.jvm.functions.Function2;

public final class SendRoomMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the RoomType passed as the first argument of send.
     */
    public final RoomType $request;
    public final String $message;
    public final long $msgId;
    public final RoomMessage $target;
    /**
     * 0 before the first run, 1 once send has been called.
     */
    public int label;
    public final RoomTargetViewModel this$0;

    public SendRoomMessageCoroutine(RoomType roomType, String str, long j, RoomMessage roomMessage, RoomTargetViewModel roomTargetViewModel, Continuation<? super SendRoomMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$request = roomType;
        this.$message = str;
        this.$msgId = j;
        this.$target = roomMessage;
        this.this$0 = roomTargetViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all five captured values into a new instance starting at label 0.
        return (Continuation<Unit>) (Continuation) new SendRoomMessageCoroutine(this.$request, this.$message, this.$msgId, this.$target, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a new instance with Unit as the initial value; the scope argument is only cast.
        return ((SendRoomMessageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed with the send outcome; rethrows if the continuation carries an exception.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The sender is looked up from the provider on each first pass, not held by this
            // object.
            MessageSender messageSenderInstance = TaskServiceHolder.provider.getValue();
            RoomType request = this.$request;
            String message = this.$message;
            long j = this.$msgId;
            RoomMessage target = this.$target;
            // Set before the call so that a resume after suspension does not send the message
            // twice.
            this.label = 1;
            obj = messageSenderInstance.send(request, message, j, target, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // Posts the RoomMessage passed in, not anything taken from the Success value.
            this.this$0.targetState.postValue(this.$target);
            AppLogger.instance.d(AppUtils.stripNoiseChars("Roo$mCh%atV&iew'Mod(el"), AppUtils.stripNoiseChars("sen$dRo%omM&ess'age( on)Suc*ces+s"));
        }
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            // A Failure whose cause is not a NetException is not logged here.
            if (cause instanceof NetException) {
                NetException ex = (NetException) cause;
                AppLogger.instance.e(AppUtils.stripNoiseChars("Roo$mCh%atV&iew'Mod(el"), AppUtils.stripNoiseChars("sen$dRo%omM&ess'age( on)Fai*lur+e: ,cod-e=") + ex.getCode() + AppUtils.stripNoiseChars(",me$ssa%ge=") + ex.getMessage());
            }
        }
        ErrorHelpers.reportNetError(result2);
        return Unit.INSTANCE;
    }
}
