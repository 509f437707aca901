/*
 * Runs one reflective call as a Kotlin suspend lambda. It stores a Method, its receiver and its
 * arguments; when the coroutine starts, invokeSuspend calls the method once and finishes with
 * Unit. create makes a fresh instance with the same three values for each new continuation, and
 * invoke builds one and runs it directly.
 */
package app.rtc;

import app.text.AppUtils;
import app.util3.AppLogger;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import format.LogTextHelper;

import kotlin.jvm.functions.Function2;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ResultChecks;
import kotlin.Unit;

public final class MethodInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Method method;

    public final Object receiver;

    public final Object[] args;

    public MethodInvokeCoroutine(Method mType, Object oType, Object[] aArr, Continuation<? super MethodInvokeCoroutine> continuation) {
        // Arity 2 matches Function2, whose two inputs are a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.method = mType;
        this.receiver = oType;
        this.args = aArr;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MethodInvokeCoroutine(this.method, this.receiver, this.args, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MethodInvokeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);

        try {
            Method targetMethod = this.method;
            Object target = this.receiver;
            Object[] os = this.args;
            // A null argument array becomes an empty one, so a method with no parameters can be
            // launched with null args.
            if (os == null) {
                os = new Object[0];
            }
            targetMethod.invoke(target, Arrays.copyOf(os, os.length));
        } catch (Exception exc) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine");
            LogTextHelper.logException("par$seA%nno&tat'ion( er)ror*=", new StringBuilder(), exc, logger, tag);
        }

        return Unit.INSTANCE;
    }
}
