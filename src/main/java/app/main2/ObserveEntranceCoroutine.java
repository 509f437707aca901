/*
 * Fetches the premium entrance for the CallViewModel. It builds a Flow from the network service's
 * fetchEntrance, collects it on the IO dispatcher through a ResultCollector and receives a
 * Result2. A Success value is logged and passed to eG on callState, and a Failure whose cause is a
 * NetException is logged as an error. Other failure causes are dropped without a log entry, and
 * exceptions thrown while the request is built have no catch here and leave invokeSuspend.
 */
package app.main2;

import com.beltevik.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.network8.FakeCallOptions;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.proto2.ApiResponse;
import response.ResponseWrapper2;
import response.ResultCollector;
import app.room3.AfterCallAction;
import app.room3.PremiumEntrance;
import app.events2.AppServices;
import text.StringDecoder;
import app.util3.AppLogger;

public final class ObserveEntranceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CallViewModel this$0;

    public ObserveEntranceCoroutine(CallViewModel viewModel, Continuation<? super ObserveEntranceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveEntranceCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveEntranceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ResponseWrapper2 roomRepository = AppServices.Holder.getInstance().getNetwork();
            // The label is set before the flow is built so that, if withContext suspends, the
            // resumed call goes straight to reading the Result2.
            this.label = 1;
            AfterCallAction request = new AfterCallAction(0);
            Flow<ApiResponse<PremiumEntrance>> flow = roomRepository.payload.fetchEntrance(request, roomRepository.reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
            // withContext runs the collection on the IO dispatcher and suspends this coroutine
            // until ResultCollector produces its Result2.
            obj = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new ResultCollector(flow, null), this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Result2 result2 = (Result2) obj;
        // Success and Failure are checked separately; a result that is neither leaves callState
        // untouched.
        if (result2 instanceof Success) {
            PremiumEntrance roomEntrance = (PremiumEntrance) ((Success) result2).value;
            AppLogger.info(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("sho$wEn%tra&nce' ") + roomEntrance);
            this.this$0.callState.eG(roomEntrance);
        }
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            // Only NetException causes are logged; any other Throwable is dropped without a log
            // entry.
            if (cause instanceof NetException) {
                NetException netException = (NetException) cause;
                AppLogger.INSTANCE.e(StringDecoder.stripNoiseChars("MeV$iew%Mod&el"), StringDecoder.stripNoiseChars("sho$wEn%tra&nce' er(ror): ") + netException);
            }
        }
        return Unit.INSTANCE;
    }
}
