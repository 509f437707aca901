/*
 * A coroutine body that runs one JsCommand with a parameter map and hands the resulting map to a
 * MapCallback. WebServiceImpl.postMap creates one for each call that names a registered command.
 * label is 0 on the first run and 1 when resuming after execute suspended. Both paths end in the
 * same deliverMap call.
 */
package app.service3;

import app.game.web.MapCallback;

import app.jsbridge3.JsCommand;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapCallback callbackTarget;
    public int label;
    public final Map<?, ?> params;
    public final JsCommand service;

    public InvokeCoroutine(MapCallback mapCallback, JsCommand jsCommand, Map<?, ?> map, Continuation<? super InvokeCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callbackTarget = mapCallback;
        this.service = jsCommand;
        this.params = map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the captured callback, command and map, so each run starts with its own label.
        return (Continuation<Unit>) (Continuation) new InvokeCoroutine(this.callbackTarget, this.service, this.params, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            MapCallback mapCallback;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                mapCallback = this.callbackTarget;
                // Set before execute so that, if it suspends, the resumed call takes the second
                // branch with the finished map.
                this.label = 1;
                obj = this.service.execute(this.params, this);
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i == 1) {
                // The callback is read from the field again because the local from the first run
                // does not survive a suspension.
                mapCallback = this.callbackTarget;
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // The result is cast to Map without a check, and deliverMap may throw RemoteException
            // when the callback lives in another process.
            mapCallback.deliverMap((Map) obj);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Any failure, including one from execute, is rethrown unchanged rather than reported
            // to the callback, so in that case the callback receives no map from here.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
