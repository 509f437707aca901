/*
 * Suspending lambda that offers an intent, with its from-notification flag, to each action handler
 * in MainActivity's plugin list in order, stopping at the first handler whose ActionResult reports
 * success. Each handler call may suspend; the loop state is saved in fields and label is set to 1
 * first, so a resume continues with the same iterator. Whatever the outcome, even with an empty
 * list, two decoded extras are then removed from the original intent and whether a handler took it
 * is logged.
 */
package analytics.params;

import app.handlers.LogFormat;
import chat.beltevik.videocall.act.MainActivity;

import intentaction.AfterCallAction;
import col.ActionResult;

import app.text.AppUtils;

import android.content.Intent;

import app.util3.AppLogger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Offers the intent to each action handler until one consumes it, then strips the push extras and logs the outcome.
public final class IntentCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity viewModel;
    public final Intent originalIntent;
    public final boolean fromNotification;
    /**
     * Together with the other saved fields, holds the loop's locals across a suspension inside a
     * handler call.
     */
    public Iterator scope$iterator;
    public Intent savedIntent;
    public boolean savedFromNotification;
    /**
     * 0 on first entry and 1 after suspending in a handler; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;
    public MainActivity savedActivity;

    public IntentCleanupCoroutine(MainActivity viewModel, Intent originalIntent, boolean fromNotification, Continuation<? super IntentCleanupCoroutine> continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.originalIntent = originalIntent;
        this.fromNotification = fromNotification;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured activity, intent and flag, so each run
        // starts with its own label at 0.
        return (Continuation<Unit>) (Continuation) new IntentCleanupCoroutine(this.viewModel, this.originalIntent, this.fromNotification, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke creates a new instance and starts it with Unit, so calls never share loop
        // state.
        return ((IntentCleanupCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = false;
        search:
        {
            MainActivity logTag3;
            Intent handledIntent;
            boolean fromNotification;
            Iterator iterator;
            Object invoke;
            if (i == 0) {
                // Rethrows if the value passed in is a failed Result.
                ResultKt.throwOnFailure(obj);
                logTag3 = this.viewModel;
                // Iterate plugins from actionHandlerList
                Iterable actionHandlerList = (List) logTag3.pluginListLazy.getValue();
                // Only an empty Collection skips straight to cleanup; any other Iterable goes
                // through the loop, which may simply find nothing.
                if (actionHandlerList instanceof Collection && ((Collection) actionHandlerList).isEmpty()) {
                    break search;
                }
                iterator = actionHandlerList.iterator();
                handledIntent = this.originalIntent;
                fromNotification = this.fromNotification;
            } else if (i == 1) {
                fromNotification = this.savedFromNotification;
                iterator = this.scope$iterator;
                handledIntent = this.savedIntent;
                logTag3 = this.savedActivity;
                // On resume, obj is the ActionResult of the handler that suspended, so it is
                // checked before the loop moves on to the next handler.
                ResultKt.throwOnFailure(obj);
                invoke = obj;
                if (((ActionResult) invoke).success) {
                    z = true;
                    break search;
                }
            } else {
                throw new IllegalStateException(AppUtils.decodeXorString("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            while (iterator.hasNext()) {
                AfterCallAction actionHandler = (AfterCallAction) iterator.next();
                this.savedActivity = logTag3;
                this.savedIntent = handledIntent;
                this.scope$iterator = iterator;
                this.savedFromNotification = fromNotification;
                this.label = 1;
                // Fields and label are stored before this call, because if it suspends, this
                // method returns and is later re-entered through the label 1 branch.
                invoke = actionHandler.handle(logTag3, handledIntent, fromNotification, this);
                if (invoke == coroutine_suspended) {
                    return coroutine_suspended;
                }
                if (((ActionResult) invoke).success) {
                    z = true;
                    break search;
                }
            }
        }
        // Strip notification extras from originalIntent
        String pushDataKey = AppUtils.decodeXorString("pus$h_d%ata&_ac'tio(n");
        // This cleanup runs after a successful handler, after all handlers fail, and for an empty
        // list alike.
        Intent intent = this.originalIntent;
        intent.removeExtra(pushDataKey);
        intent.removeExtra(AppUtils.decodeXorString("ext$ra_%not&ifi'cat(ion)_ty*pe"));
        AppLogger appLogger = AppLogger.INSTANCE;
        String logTag = AppUtils.decodeXorString("dq-$Mai%nAc&tiv'ity");
        // z is true only when some handler's result reported success.
        LogFormat.logStringified("int$erc%ept&ed 'by (cus)tom* in+ter,cep-tor.s ", new StringBuilder(), z, appLogger, logTag);
        return Unit.INSTANCE;
    }
}
