/*
 * A coroutine body that forwards a named call and its parameter map to
 * WebServiceImpl.invokeRouted, passing the binder held by the given ServiceBinder for calls that
 * must go to another process. The map result reaches the waiting caller through a ResultCallback
 * wrapping the same continuation. This coroutine itself only acts on the Boolean that invokeRouted
 * returns. label records the resume point: 0 before the call and 1 while it is suspended.
 */
package app.service2;

import app.game.web.RemoteMapService;

import app.service3.WebServiceImpl;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;

public final class WebCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CancellableContinuation<Map<?, ?>> callback;
    public final Map<?, ?> params;
    public final String serviceName;
    public final ServiceBinder service;

    public WebCallCoroutine(ServiceBinder serviceBinder, String str, Map<?, ?> map, CancellableContinuation<? super Map<?, ?>> continuation, Continuation<? super WebCallCoroutine> completion) {
        super(2, (Continuation) completion);
        this.service = serviceBinder;
        this.serviceName = str;
        this.params = map;
        this.callback = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies every captured value into a fresh instance with the new completion, so each run
        // starts with its own label.
        return (Continuation<Unit>) (Continuation) new WebCallCoroutine(this.service, this.serviceName, this.params, this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebCallCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            WebServiceImpl webServiceImpl = WebServiceImpl.INSTANCE;
            RemoteMapService remoteMapService = this.service.binder;
            String str = this.serviceName;
            Map<?, ?> map = this.params;
            ResultCallback resultCallback = new ResultCallback(this.callback);
            // label is set to 1 before the call, and this is passed as the completion, so a
            // suspended invokeRouted resumes this coroutine in the branch that only checks the
            // result.
            this.label = 1;
            obj = webServiceImpl.invokeRouted(remoteMapService, str, map, resultCallback, this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Nobody handled the call, so the waiting caller is resumed with null.
        if (!((Boolean) obj).booleanValue()) {
            this.callback.resumeWith(null);
        }
        return Unit.INSTANCE;
    }
}
