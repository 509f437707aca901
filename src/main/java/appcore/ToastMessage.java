/*
 * A two-argument suspend block, taking a scope and a continuation, whose single step shows one
 * short toast from a string resource and finishes without suspending. create builds a fresh
 * instance that holds the same resource id and context and is bound to the new continuation, and
 * invoke runs that fresh instance.
 */
package appcore;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a short toast with the given string resource; the screens launch it
 * on the main dispatcher.
 */
public final class ToastMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int resId;
    public final Context context;

    public ToastMessage(int resId, Context context, Continuation<? super ToastMessage> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) completion);
        this.resId = resId;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToastMessage(resId, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; create ignores it.
        return ((ToastMessage) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, so no toast shows.
        ResultKt.throwOnFailure(result);
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
