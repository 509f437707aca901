/*
 * Fetches the private-room info and hands it to the view model, along with a flag derived from its
 * call-ability settings. The first run starts fetchPrivateRoomInfo and suspends if the fetch does.
 * The resumed or immediate result is handled below. A failure that is not a cancellation is
 * logged, and nothing is published.
 */
package app.game.room;

import analytics.params.LogHelper;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class PrivateRoomInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the fetch and 1 when resumed with its result.
     */
    public int label;
    public final PrivateRoomViewModel presenter;

    public PrivateRoomInfoLoader(PrivateRoomViewModel presenter, Continuation<? super PrivateRoomInfoLoader> completion) {
        super(2, (Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomInfoLoader(this.presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrivateRoomInfoLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PrivateRoomApi api;
        Result2 outcome;
        boolean callAbility;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                api = ServiceLocator.getService();
                this.label = 1;
                result = api.fetchPrivateRoomInfo(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        outcome = (Result2) result;
        PrivateRoomViewModel presenter;
        if (outcome instanceof Success) {
            PrivateRoomInfo info = (PrivateRoomInfo) ((Success) outcome).value;
            // A successful but null info publishes nothing, so roomInfoState and lastResult keep
            // their previous values.
            if (info != null) {
                presenter = this.presenter;
                // The info goes to roomInfoState before the flag, so both updates come from the
                // same fetch.
                presenter.roomInfoState.eG(info);
                // The flag is true when call ability is on or none. on=false with none=true gives
                // true, and on=true with none=false gives true; only both false gives false.
                if (!info.isCallAbilityOn() && !info.isCallAbilityNone()) {
                    callAbility = false;
                } else {
                    callAbility = true;
                }

                // lastResult receives the flag boxed as a Boolean.
                presenter.lastResult.eG(Boolean.valueOf(callAbility));
            }
        }

        if (outcome instanceof Failure) {
            Throwable cause = ((Failure) outcome).cause;
            // A cancelled fetch is not logged.
            if (!(cause instanceof CancellationException)) {
                AppLogger logger = AppLogger.instance;
                String tag = AppUtils.stripNoiseChars("Pri$vat%eVi&ewM'ode(l");
                LogHelper.logError("get$Roo%mIn&fo 'err(or:", new StringBuilder(), cause, logger, tag);
            }
        }

        return Unit.INSTANCE;
    }
}
