/*
 * Resolves a Logger implementation once, during class initialization, and uses it to record
 * actions described by a ServiceDescriptor. reportAction captures the descriptor in a coroutine
 * and passes it to launch. The coroutine checks a shared Readiness value and logs the action. It
 * then hands the descriptor's name and properties to a ReportBuilder obtained from a
 * UrlRequestFactory. Failures in these reporting steps are caught and sent to the same Logger
 * rather than propagated.
 */
package app.reporting;

import app.api.Logger;
import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.config6.Readiness;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util.cache.DoubleKeyCache;
import app.util2.GifUtils;

import com.beltevik.lib.appjoint.AppJoint;

import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.BuildersKt;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionReporter {
    /**
     * Assigned exactly once by the static block below. When no implementation is found, that block
     * throws, so class initialization fails and later uses of ActionReporter raise an error rather
     * than seeing null.
     */
    public static final Logger reporter;

    static {
        String className = AppUtils.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
        Object serviceInstance = null;
        // Every lookup failure, including reflection errors from newInstance, is printed and
        // swallowed here. serviceInstance then stays null and the check after the try turns that
        // into an IllegalStateException. A freshly created instance is put back into the cache
        // under the same two keys.
        try {
            AppJoint appJoint = AppJoint.cx.b5;
            DoubleKeyCache cache = appJoint.a7();
            Object obj = cache != null ? cache.get(Logger.class, className) : null;
            Object safeCastObj = obj instanceof Logger ? obj : null;
            Logger typedInstance = safeCastObj instanceof Logger ? (Logger) safeCastObj : null;
            if (typedInstance == null) {
                Class<?> serviceClass = (Class<?>) appJoint.bs().b5(Logger.class, className);
                Object newObj = serviceClass != null ? (Object) serviceClass.newInstance() : null;
                Object safeCastObj2 = newObj instanceof Logger ? newObj : null;
                Logger inst = safeCastObj2 instanceof Logger ? (Logger) safeCastObj2 : null;
                typedInstance = inst;
                if (inst != null) {
                    DoubleKeyCache cache2 = appJoint.a7();
                    if (cache2 != null) {
                        cache2.put(Logger.class, className, inst);
                    }
                    typedInstance = inst;
                }
            }
            serviceInstance = typedInstance;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (serviceInstance == null) {
            String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), Logger.class,
                    " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        reporter = (Logger) serviceInstance;
    }

    /** {@link #reporter} under the name the remote-config reports read it by. */
    public static final Logger logger = reporter;

    /**
     * Does no reporting itself: it captures service in a final local that the coroutine class
     * reads, then passes a new coroutine to launch at the end.
     */
    public static final void reportAction(ServiceDescriptor service) {
        final ServiceDescriptor descriptor = service;

        // Two-argument suspending block of (scope, continuation). create builds a fresh instance
        // per run holding the scope, and invoke chains create with invokeSuspend.
        final class ReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            private Object scope;

            public ReportCoroutine(Continuation<? super ReportCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ReportCoroutine coroutine = new ReportCoroutine((Continuation) completion);
                coroutine.scope = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invoke(Object scopeArg, Object completionArg) {
                return ((ReportCoroutine) (Object) create((CoroutineScope) scopeArg, (Continuation) completionArg))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                Object coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                CoroutineScope $this$launch = (CoroutineScope) scope;

                ServiceDescriptor d = descriptor;
                Object runResult;
                try {
                    // A null Readiness counts as ready, so reporting proceeds when none is set.
                    // Only a non-null, not-ready value skips the report, and that skip still ends
                    // as a success.
                    Readiness readiness = (Readiness) ((ValueBox) ServiceDescriptor.instanceLazy.getValue()).value;
                    Object result;
                    if (readiness == null || readiness.isReady()) {
                        ActionReporter.reporter.d(AppUtils.stripNoiseChars("BiR$epo%rtM&ana'ger"),
                                AppUtils.stripNoiseChars("act$ion%=") + d.getName()
                                        + AppUtils.stripNoiseChars(" ->$ ") + d.getProperties());
                        String actionValue = d.getName();
                        Object serviceInstance = AppJoint.b5.b5(UrlRequestFactory.class);
                        // A missing UrlRequestFactory becomes an IllegalStateException, which the
                        // catch below records and logs instead of letting it leave the coroutine.
                        if (serviceInstance == null) {
                            StringBuilder errorBuilder = new StringBuilder();
                            errorBuilder.append(AppUtils.stripNoiseChars("Nee$d i%mpl& "));
                            errorBuilder.append(UrlRequestFactory.class.getSimpleName());
                            errorBuilder.append(AppUtils.stripNoiseChars(" in$ter%fac&e"));
                            throw new IllegalStateException(errorBuilder.toString());
                        }
                        UrlRequestFactory requestFactory = (UrlRequestFactory) serviceInstance;

                        ReportBuilder builder = requestFactory.createRequest(actionValue);

                        builder.addParams(d.getProperties());

                        builder.reset();

                    }
                    result = Unit.INSTANCE;
                    runResult = result;
                } catch (Throwable error) {
                    // Any Throwable from readiness, logging, lookup or building is wrapped as a
                    // Failure so the single check below can log it.
                    runResult = new Result2.Failure(error);
                }

                // A Unit result yields null here, so only wrapped failures reach the logger, as
                // full stack trace text.
                Throwable t = Result2.exceptionOrNull(runResult);
                if (t != null) {
                    ActionReporter.reporter
                            .e(AppUtils.stripNoiseChars("BiR$epo%rtM&ana'ger"),
                                    GifUtils.stackTraceToString(t));
                }

                return Unit.INSTANCE;
            }
        }

        // The scope is created anew from Dispatchers.DEFAULT on each call, and the coroutine
        // starts with a null completion.
        BuildersKt.launch(CoroutineLauncher.createScope(Dispatchers.DEFAULT), null, null, new ReportCoroutine(null), 3);
    }
}
