/*
 * Sends one private room action without blocking the caller. invokeSuspend switches to the IO
 * dispatcher with withContext and runs a PrivateRoomActionWorker built from the same call info and
 * action. It returns Unit once the worker finishes and drops the worker's result. Label 0 starts
 * the switch and label 1 is the resume after withContext.
 */
package app.login;

import app.call6.OverlayBaseBinding;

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

public final class PrivateRoomActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Call whose room id the worker sends the action for.
     */
    public final PrivateRoomCallInfo callInfo;

    /**
     * Action value forwarded unchanged to the worker.
     */
    public final OverlayBaseBinding action;

    public PrivateRoomActionCoroutine(PrivateRoomCallInfo privateRoomCallInfo, OverlayBaseBinding action, Continuation<? super PrivateRoomActionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callInfo = privateRoomCallInfo;
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both fields so that each start has its own label starting at 0.
        return (Continuation<Unit>) (Continuation) new PrivateRoomActionCoroutine(this.callInfo, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it from label 0.
        return ((PrivateRoomActionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Runs the action request on the main dispatcher.
            CoroutineDispatcher mainDispatcher = Dispatchers.getIO();
            // A null completion is passed because withContext supplies the continuation when it
            // starts the worker.
            PrivateRoomActionWorker privateRoomActionWorker = new PrivateRoomActionWorker(this.callInfo, this.action, null);
            // label is set before suspending so the resume takes the label 1 branch.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, privateRoomActionWorker, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid resume.
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            // A failure from the worker is rethrown here, so the action coroutine fails with it.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
