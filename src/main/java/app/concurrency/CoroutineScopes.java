package app.concurrency;

import app.text.StringDecoder;
import app.util2.AppUtils;
import app.util3.AppLogger;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

/**
 * Top-level coroutine scope definitions for the application.
 *
 * <p>All scopes are built on top of the process-level {@link #appScope},
 * whose context combines {@link #dispatcher}, a job from
 * {@link AppUtils#newJob()} and a handler that logs uncaught exceptions.</p>
 *
 * <h3>Scope hierarchy</h3>
 * <pre>
 * appScope (dispatcher + job + exception handler)
 *   +-- ioScope       (ioDispatcher)
 *   +-- defaultScope  (dispatcher.limitedParallelism(3))
 * </pre>
 */
public final class CoroutineScopes {

    public static final kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    // -----------------------------------------------------------------------
    // Root scope
    // -----------------------------------------------------------------------

    /**
     * Application-wide root scope. All other scopes in this class derive
     * from it.
     */
    public static final kotlinx.coroutines.CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(
        kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, AppUtils.newJob())
            .plus(new AppExceptionHandler())
    );

    // -----------------------------------------------------------------------
    // Derived scopes
    // -----------------------------------------------------------------------

    /** Root scope combined with {@link #ioDispatcher}. */
    public static final kotlinx.coroutines.CoroutineScope ioScope =
        CoroutineScopeKt.plus(appScope, ioDispatcher);

    /** Root scope combined with the main-thread dispatcher. */
    public static final kotlinx.coroutines.CoroutineScope mainScope =
        CoroutineScopeKt.plus(appScope, kotlinx.coroutines.Dispatchers.getMain());

    /** Root scope combined with {@link #dispatcher}{@code .limitedParallelism(3)}. */
    public static final kotlinx.coroutines.CoroutineScope defaultScope =
        CoroutineScopeKt.plus(appScope, dispatcher.limitedParallelism(3, null));

    // -----------------------------------------------------------------------
    // Exception handler of the root scope
    // -----------------------------------------------------------------------

    private static final class AppExceptionHandler
        extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        AppExceptionHandler() { super(CoroutineExceptionHandler.Key); }

        @Override
        public void handleException(
            kotlin.coroutines.CoroutineContext coroutineContext,
            Throwable exception
        ) {
            AppLogger.i(StringDecoder.stripNoiseChars("Dat$ing%Cor&out'ine(Sco)pe"), StringDecoder.stripNoiseChars("Glo$bal% Co&rou'tin(eSc)ope* ca+tch, ex-c, .msg/ ") + exception);
        }
    }
}
