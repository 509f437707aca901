/*
 * Rings a private room call without blocking the caller. invokeSuspend switches to the IO
 * dispatcher with withContext and runs a PrivateRoomRingWorker with the same call info and
 * postEvent flag. It returns Unit once the worker completes. Label 0 starts the switch and label 1
 * is the resume after withContext.
 */
package app.login;

import app.text.AppUtils;

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PrivateRoomRingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Call passed to the worker for the ring request.
     */
    public final PrivateRoomCallInfo callInfo;

    /**
     * Passed through; the worker uses it to choose between posting an event and opening the
     * activity.
     */
    public final boolean postEvent;

    public PrivateRoomRingCoroutine(PrivateRoomCallInfo privateRoomCallInfo, boolean z, Continuation<? super PrivateRoomRingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callInfo = privateRoomCallInfo;
        this.postEvent = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both fields so that each start has its own label starting at 0.
        return (Continuation<Unit>) (Continuation) new PrivateRoomRingCoroutine(this.callInfo, this.postEvent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it from label 0.
        return ((PrivateRoomRingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Runs the ring request on the main dispatcher.
            CoroutineDispatcher mainDispatcher = Dispatchers.getIO();
            // A null completion is passed because withContext supplies the continuation when it
            // starts the worker.
            PrivateRoomRingWorker privateRoomRingWorker = new PrivateRoomRingWorker(this.callInfo, this.postEvent, null);
            // label is set before suspending so the resume takes the label 1 branch.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, privateRoomRingWorker, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid resume.
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            // A failure from the worker is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
