/*
 * A suspend block with the same shape as the resource-id toast block, except that it takes
 * ready-made text. It shows one short toast and completes in its first step without suspending.
 * create passes the same text reference and context to a new instance bound to the given
 * continuation, and invoke runs that instance at once.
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
 * Coroutine body that shows a short toast with the given text; the screens launch it on the main
 * dispatcher.
 */
public final class ToastTextMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharSequence text;
    public final Context context;

    public ToastTextMessage(CharSequence text, Context context, Continuation<? super ToastTextMessage> completion) {
        // Arity 2 matches Function2: the coroutine scope, then the continuation.
        super(2, (Continuation) completion);
        this.text = text;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToastTextMessage(text, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; create ignores it.
        return ((ToastTextMessage) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so no toast appears.
        ResultKt.throwOnFailure(result);
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
