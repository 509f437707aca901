/*
 * Coroutine body that refreshes the remote configuration once, without suspending. It requires
 * ConfigManager to be initialised, then calls refresh. Any Exception thrown by the check or by the
 * refresh is logged and sent as an analytics event instead of failing the coroutine. The body
 * completes with Unit either way.
 */
package app.main2;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.animation.Checks;
import app.text.AppUtils;
import app.util3.AppLogger;
import com.beltevik.lib.cloudconfig.core.ConfigManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ConfigUpdateWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation taken by invoke.
        return (Continuation<Unit>) (Continuation) new ConfigUpdateWorker(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigUpdateWorker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This is the body's only step; no label is kept because nothing here suspends.
        ResultKt.throwOnFailure(obj);
        try {
            Checks.requireNotNull(ConfigManager.instance, AppUtils.stripNoiseChars("ple$ase% ca&ll 'ini(t m)eth*od +fir,st"));
            ConfigManager.refresh();
            AppLogger.info(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"), AppUtils.stripNoiseChars("upd$ate%Con&fig"));
        } catch (Exception e) {
            AppLogger.instance.e(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"), AppUtils.stripNoiseChars("fet$chU%pda&te 'err(or ") + e);
            EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("con$fig%_up&dat'e_e(rro)r"));
            // String.valueOf(e) records the exception's class name together with its message.
            eventLogger.putParam(AppUtils.stripNoiseChars("msg"), String.valueOf(e));
            ShowOptions.Defaults.send(eventLogger, false, 3);
        }
        return Unit.INSTANCE;
    }

    // Not meant to be called; always throws.
    public ConfigUpdateWorker() {
        super(0);
        throw null;
    }

    public ConfigUpdateWorker(int i, Continuation continuation) {
        super(i, continuation);
    }
}
