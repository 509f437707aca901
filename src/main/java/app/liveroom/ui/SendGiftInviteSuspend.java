/*
 * Coroutine body that sends the gift invite request for the current room. It calls fetchPage on
 * the room RPC provider with the view model's room id and the helper's expireTime, then inspects
 * the Result2 that comes back. A success needs nothing further, and a failure is only logged,
 * except when its cause is a cancellation, which is passed over.
 */
package app.liveroom.ui;

import android.util.Log;

import app.liveroom.LiveRoomViewModel;
import app.paging2.Result2;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

public final class SendGiftInviteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 when resuming with its result; any other value throws.
     */
    public int label;
    public final ReceptionUtilBinder receptionUtil;

    public SendGiftInviteSuspend(ReceptionUtilBinder ReceptionUtil, Continuation<? super SendGiftInviteSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.receptionUtil = ReceptionUtil;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendGiftInviteSuspend(this.receptionUtil, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendGiftInviteSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            RpcService provider = RoomServiceHolder.getProvider();
            LiveRoomViewModel ladder = this.receptionUtil.viewModel;
            if (ladder == null) {
                ladder = null;
            }
            String room = ladder.getRoomId();
            long h = this.receptionUtil.expireTime;
            // Set before the call so that a suspension resumes in the i == 1 branch with the
            // result in obj.
            this.label = 1;
            result = provider.fetchPage(room, h, this);
            if (result == b) {
                return b;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered on resume instead of reading it as a Result2. Such
            // exceptions are not caught here, unlike Failure results.
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Result2 result2 = (Result2) result;
        if (result2 instanceof Result2.Failure) {
            Throwable unwrap = ((Result2.Failure) result2).cause;
            // A cancellation means the coroutine was stopped, not that the request failed, so it
            // is not logged.
            if (!(unwrap instanceof CancellationException)) {
                Log.i(StringDecoder.stripNoiseChars("Roo$mUs%erR&ece'pti(onC)ont*rol+ler"), StringDecoder.stripNoiseChars("inv$ite% us&er 'to (sen)d g*ift+ er,ror-: ") + unwrap.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
