/*
 * Sends one action to the private room API for the stored call's room id, stamped with the current
 * time, and finishes with Unit once the request returns. The API result is ignored, so callers
 * learn only of success or a thrown failure. PrivateRoomActionCoroutine runs it on the IO
 * dispatcher. Label 0 sends the request and label 1 is the resume after it.
 */
package app.login;

import app.call6.OverlayBaseBinding;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;

import app.text.AppUtils;

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrivateRoomActionWorker extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Source of the room call id sent with the action.
     */
    public final PrivateRoomCallInfo callInfo;

    /**
     * Action forwarded as given.
     */
    public final OverlayBaseBinding action;

    public PrivateRoomActionWorker(PrivateRoomCallInfo privateRoomCallInfo, OverlayBaseBinding action, Continuation<? super PrivateRoomActionWorker> continuation) {
        super(2, (Continuation) continuation);
        this.callInfo = privateRoomCallInfo;
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both fields so that each run has its own label starting at 0.
        return (Continuation<Unit>) (Continuation) new PrivateRoomActionWorker(this.callInfo, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it from label 0.
        return ((PrivateRoomActionWorker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The API is looked up on each run rather than stored.
            PrivateRoomApi service = ServiceLocator.getService();
            String roomCallId = this.callInfo.getRoomCallId();
            OverlayBaseBinding action = this.action;
            // The timestamp is taken at send time, not when the worker was built.
            long currentTimeMillis = System.currentTimeMillis();
            // label is set before the call so that a suspended request resumes in the label 1
            // branch.
            this.label = 1;
            // Default-argument helper; 48 is the mask of parameters left at their defaults.
            if (PrivateRoomApi.PrivateRoomApiDefaults.sendRoomAction(service, roomCallId, action, 0L, currentTimeMillis, null, this, 48) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid resume.
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            // A request failure delivered on resume is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
