/*
 * A suspending job whose only work is to await WsClient2.disconnectInternal on its client and then
 * finish with Unit. label 0 starts the call and label 1 is where it resumes if that call
 * suspended.
 */
package app.websocket;

import app.text.AppUtils;

import kotlinx.coroutines.CoroutineScope;

public final class ClientStartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final WsClient2 client;

    public ClientStartCoroutine(WsClient2 wsClient2, kotlin.coroutines.Continuation<? super ClientStartCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.client = wsClient2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClientStartCoroutine(this.client, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Passing this as the continuation lets disconnectInternal resume this job; a
                // suspended return is handed straight up, and this method runs again with label 1.
                if (WsClient2.disconnectInternal(this.client, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            // Any other label means the state machine was resumed in a state it never sets.
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores its scope argument's contents and runs a fresh copy from label 0.
        return ((ClientStartCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
