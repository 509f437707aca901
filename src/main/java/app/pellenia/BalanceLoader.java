/*
 * Coroutine body that fetches the blue diamond balance through the session's list fetcher and, on
 * a Success, hops to the main dispatcher where BalanceUpdater writes it into balanceView. The
 * state field records which suspension point it resumes from, and result carries the fetched
 * Success across the main-thread hop. A Failure skips the view and is logged with its cause. Each
 * launch works on a fresh copy made by create, which invoke then starts from state 0.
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

public final class BalanceLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only just before the main-dispatcher hop, because locals are lost when invokeSuspend
     * returns COROUTINE_SUSPENDED; the state 2 branch reads it back.
     */
    public Result2 result;
    public int state;
    public final TextView balanceView;

    public BalanceLoader(TextView balanceView, kotlin.coroutines.Continuation<? super BalanceLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.balanceView = balanceView;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BalanceLoader(this.balanceView, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each call and resumes it with Unit, so every run starts at
        // state 0 with a null result.
        return ((BalanceLoader) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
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
                        // Any other state means invokeSuspend was resumed without this state
                        // machine having set that state.
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    result2 = this.result;
                    kotlin.ResultKt.throwOnFailure(x);
                    break l1;
                }
                kotlin.ResultKt.throwOnFailure(x);
            } else {
                kotlin.ResultKt.throwOnFailure(x);
                ListFetcher alphanumeric = SessionProvider.lazySession.getValue();
                List<? extends CurrencyType> listOf = Collections.singletonList(CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND);
                // Set before the call so that, if fetchList suspends, the next resume takes the
                // state 1 branch and picks the Result2 up from x.
                this.state = 1;
                x = alphanumeric.fetchList(listOf, this);
                if (x == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // A Result2 that is neither Success nor Failure passes both checks, and the loader
            // ends without updating the view or logging.
            result2 = (Result2) x;
            if (result2 instanceof Success) {
                List value = (List) ((Success) result2).value;
                kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                BalanceUpdater balanceUpdater = new BalanceUpdater(value, this.balanceView, null);
                this.result = result2;
                this.state = 2;
                // withContext returns COROUTINE_SUSPENDED when the update has to wait for the main
                // thread; the loader then resumes in state 2 once BalanceUpdater has finished.
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, balanceUpdater, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Reached directly for a Failure, or after the update for a Success, where it does
        // nothing. NetException causes and any other failure cause are logged.
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            if (cause instanceof NetException) {
                NetException e = (NetException) cause;
                AppLogger appLogger = AppLogger.instance;
                AppLogger.info(StringDecoder.stripNoiseChars("Hal$fSc%ree&nPa'yDi(alo)gFr*agm+ent"),
                        StringDecoder.stripNoiseChars("sho$wBl%ueD&iam'ond(Ent)er *err+or:, ") + e);
            } else {
                AppLogger.info(StringDecoder.stripNoiseChars("Hal$fSc%ree&nPa'yDi(alo)gFr*agm+ent"),
                        StringDecoder.stripNoiseChars("sho$wBl%ueD&iam'ond(Ent)er *err+or:, ") + cause);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
