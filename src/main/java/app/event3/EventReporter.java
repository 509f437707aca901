/*
 * Sends an Event2 as a report without blocking the caller. report starts a coroutine on the
 * background dispatcher, and that coroutine checks the event and logs it. It then passes the
 * event's name and parameters to a ReportBuilder from the UrlRequestFactory registered with
 * AppJoint. Errors in the coroutine body, including a missing factory, are caught and logged and
 * never reach the caller of report.
 */
package app.event3;

import app.util2.GifUtils;

import com.beltevik.lib.appjoint.AppJoint;

import kotlin.Unit;

import kotlin.Lazy;

import common.Result2;

import common.ResultChecks;

import kotlin.jvm.functions.Function2;

import app.filter3.AppLog;

import app.api.UrlRequestFactory;

import app.cache3.ReportBuilder;

import app.text.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import coroutines.DispatchersHolder;

import concurrency.Dispatchers;

public final class EventReporter {
    public static ReportSettings scope = new ReportSettings();

    public static final void report(Event2 event) {
        // Sends the event on a background coroutine; any failure is only logged.
        final class ReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public ReportTask(Continuation<? super ReportTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // Builds a fresh task for each run. The incoming value is ignored because the body
                // reads only the captured event.
                return (Continuation<Unit>) (Continuation) new ReportTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object receiver, Object continuation) {
                // Entry point used by the coroutine machinery: it creates a new task bound to the
                // given continuation and runs its body with Unit.
                return ((ReportTask) (Object) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows right away if the coroutine was resumed with a failure, before any
                // reporting work is done.
                ResultChecks.throwOnFailure(result);
                Event2 reported = event;
                Object outcome;
                try {
                    // Disabled events are dropped silently, with no log line and no request.
                    if (reported.isEnabled()) {
                        Lazy logDelegate = AppLog.lazyLogger;
                        // getParams is called twice, once for this log line and once for the
                        // builder. The map is therefore built twice, and the foreground state is
                        // read each time.
                        AppLog.info(AppUtils.stripNoiseChars("BiR$epo%rtM&ana'ger"),
                                AppUtils.stripNoiseChars("act$ion%=") + reported.getName() + AppUtils.stripNoiseChars(" ->$ ") + reported.getParams());
                        String name = reported.getName();
                        AppJoint.Companion.getClass();
                        // The service is looked up on every report, not cached. A null service
                        // becomes an IllegalStateException, and the catch below turns it into a
                        // logged failure.
                        Object service = AppJoint.instance.getService(UrlRequestFactory.class);
                        if (service == null) {
                            String message = AppUtils.stripNoiseChars("Nee$d i%mpl& ") + UrlRequestFactory.class.getSimpleName()
                                    + AppUtils.stripNoiseChars(" in$ter%fac&e");
                            throw new IllegalStateException(message.toString());
                        }
                        // The request is named after the event and filled with its parameters.
                        // reset is called only after the parameters are added.
                        ReportBuilder builder = ((UrlRequestFactory) service).createRequest(name);
                        builder.addParams(reported.getParams());
                        builder.reset();
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    // Wrapping the error as a Result2.Failure lets the single exceptionOrNull
                    // check below handle both the success path and the failure path.
                    outcome = new Result2.Failure(error);
                }
                Throwable failure = Result2.exceptionOrNull(outcome);
                if (failure != null) {
                    Lazy logDelegate = AppLog.lazyLogger;
                    // The failure is logged as a full stack trace, and the coroutine still
                    // completes normally with Unit.
                    AppLog.error(AppUtils.stripNoiseChars("BiR$epo%rtM&ana'ger"), GifUtils.stackTraceToString(failure));
                }
                return Unit.INSTANCE;
            }
        }
        // Each call starts its own coroutine in the background dispatcher's scope, and nothing
        // here orders separate reports relative to each other.
        CoroutineLauncher.launch(DispatchersHolder.scopeOf(Dispatchers.background), null, null, new ReportTask(null), 3);
    }
}
