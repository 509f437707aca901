/*
 * Coroutine body for the pay page that fetches the blue diamond balance through the session's list
 * fetcher and, on a Success, switches to the main dispatcher where PayBalanceUpdater writes it
 * into balanceView. The state field tracks the suspension point to resume from, and result holds
 * the Success across the main-thread hop. A Failure is logged under this loader's own tag, and the
 * view is left alone.
 */
package app.pellenia;

import android.widget.TextView;

import app.account6.CurrencyType;

import com.beltevik.lib.wire.publish.NetException;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.locator.ListFetcher;
import app.locator.SessionProvider;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import text.StringDecoder;

import app.util3.AppLogger;

public final class PayBalanceLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Written just before suspending into withContext, since locals do not survive a return of
     * COROUTINE_SUSPENDED; it is read back in state 2.
     */
    public Result2 result;
    public int state;
    public final TextView balanceView;

    /** A loader for this balance view, to be run as the pay page's coroutine (see loadCoin). */
    public PayBalanceLoader(TextView balanceView) {
        // A null completion leaves this instance only as a template; launching it calls create,
        // which builds the copy that actually runs.
        this(balanceView, null);
    }

    public PayBalanceLoader(TextView balanceView, kotlin.coroutines.Continuation<? super PayBalanceLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.balanceView = balanceView;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Only balanceView is carried over; state and result start at their defaults in the copy.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PayBalanceLoader(this.balanceView, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayBalanceLoader) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object x) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Result2 result2;
        // state 0: fetch the balances, 1: fetch returned, 2: UI update on the main dispatcher returned
        l1: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any state besides 0, 1 and 2 was never set by this code, so resuming
                        // there is an error.
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Reloads the Success saved before the hop; it fails the instanceof Failure
                    // check below, so the loader just returns Unit.
                    result2 = this.result;
                    kotlin.ResultKt.throwOnFailure(x);
                    break l1;
                }
                kotlin.ResultKt.throwOnFailure(x);
            } else {
                kotlin.ResultKt.throwOnFailure(x);
                ListFetcher alphanumeric = (ListFetcher) SessionProvider.lazySession.getValue();
                List<? extends CurrencyType> listOf = Collections.singletonList(CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND);
                // Set before fetchList so that a suspended fetch resumes in the state 1 branch,
                // where x already holds the Result2.
                this.state = 1;
                x = alphanumeric.fetchList(listOf, this);
                if (x == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // If the fetch returned without suspending, execution falls straight through from
            // state 0 to here with the same x.
            result2 = (Result2) x;
            if (result2 instanceof Success) {
                List value = (List) ((Success) result2).value;
                kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                PayBalanceUpdater payBalanceUpdater = new PayBalanceUpdater(value, this.balanceView, null);
                this.result = result2;
                this.state = 2;
                // Suspends when the update must wait for the main thread; the resume in state 2
                // then arrives after PayBalanceUpdater has run.
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, payBalanceUpdater, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Runs for a Failure right away, and after the update for a Success, where it is a no-op.
        // NetException causes and any other failure cause are logged.
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            if (cause instanceof NetException) {
                NetException e = (NetException) cause;
                AppLogger appLogger = AppLogger.instance;
                AppLogger.info(StringDecoder.stripNoiseChars("Pay$Fra%gme&nt"), StringDecoder.stripNoiseChars("sho$wBl%ueD&iam'ond(Ent)er *err+or:, ") + e);
            } else {
                AppLogger.info(StringDecoder.stripNoiseChars("Pay$Fra%gme&nt"), StringDecoder.stripNoiseChars("sho$wBl%ueD&iam'ond(Ent)er *err+or:, ") + cause);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
