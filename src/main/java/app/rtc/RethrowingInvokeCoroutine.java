/*
 * Runs one reflective method call as a Kotlin suspend lambda so it can be handed to a coroutine
 * launcher. The constructor captures the method, receiver and arguments. create copies them into a
 * fresh instance bound to a new continuation, invoke builds that instance and runs invokeSuspend
 * at once, and invokeSuspend performs the call. Any failure, including a failed resume result,
 * escapes to the coroutine unwrapped rather than being logged.
 */
package app.rtc;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ResultChecks;
import kotlin.Unit;

public final class RethrowingInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Method method;

    public final Object receiver;

    /**
     * May be null; invokeSuspend then calls the method with an empty argument list.
     */
    public final Object[] args;

    public RethrowingInvokeCoroutine(Method m_field, Object o_field, Object[] arr_field, Continuation<? super RethrowingInvokeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.method = m_field;
        this.receiver = o_field;
        this.args = arr_field;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RethrowingInvokeCoroutine(this.method, this.receiver, this.args, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RethrowingInvokeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown here, before any method is called.
            ResultChecks.throwIfFailure(result);
            Object[] os = this.args;
            if (os == null) {
                os = new Object[0];
            }
            // The call receives its own copy, so the callee writing into array slots does not
            // change args, which instances made by create share.
            Object[] arr = Arrays.copyOf(os, os.length);
            // The method's return value is dropped; on success the lambda completes with Unit.
            method.invoke(this.receiver, arr);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Method.invoke wraps the callee's exceptions in InvocationTargetException; that
            // wrapper, like any reflection error, is thrown as it is.
            throw throwUnchecked(throwable);
        }
    }

    // Rethrows any throwable, including checked ones from Method.invoke, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
