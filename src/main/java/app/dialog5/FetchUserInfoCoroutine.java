/*
 * Fetches the room status of the user held by an intimacy detail and, when the result is a
 * Failure, logs the cause's message as an error. A Success result is dropped. Label 0 makes the
 * call and suspends, and label 1 resumes with the result; any other label throws.
 */
package app.dialog5;

import app.intimacy2.IntimacyService;
import app.intimacy2.ServiceProvider;
import app.labels.UserRoomState;
import app.paging2.Failure;
import app.paging2.Result2;
import app.text.AppUtils;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import intimacy.IntimacyDetail;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final IntimacyDetail source;

    public FetchUserInfoCoroutine(IntimacyDetail intimacyDetail, Continuation<? super FetchUserInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.source = intimacyDetail;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchUserInfoCoroutine(source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUserInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            IntimacyService service = ServiceProvider.getService();
            UserRoomState userRoomState = this.source.user;
            // The uid is 0 when the detail has no user state or that state holds no user.
            long uid = userRoomState == null || (userRoomState != null ? userRoomState.user : null) == null ? 0L : userRoomState.user.getUid();
            // Set before the call, so resuming enters the label 1 branch with the fetched result.
            this.label = 1;
            obj = service.fetchRoomStatus(uid, this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        Result2 result2 = (Result2) obj;
        result2.getClass();
        if (result2 instanceof Failure) {
            // String.valueOf turns a null cause message into the text "null" instead of failing.
            AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("xhs$-Ro%omI&nvi'teD(ial)og"), String.valueOf(((Failure) result2).cause.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
