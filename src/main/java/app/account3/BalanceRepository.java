/*
 * Fetches the user's coin balance from the user API and publishes it. refreshBalance awaits
 * fetchBalance and, when that yields a number, logs it and runs BalanceRefreshCoroutine on the
 * main dispatcher, which stores and broadcasts the value. It then returns the same number.
 * fetchBalance returns the display coins of a successful response, or null on a failed status or a
 * caught Exception. It reports an analytics event only when the value differs from cachedBalance.
 * Both methods keep their locals in a per-call continuation and re-enter themselves when resumed.
 */
package app.account3;

import api.UserApi;

import app.analytics.EventLogger;

import app.network.ServiceCache;

import app.network.form.EmptyFormBody;
import app.network.form.Response2;

import app.text.AppUtils;

import app.tracking.EventReporter;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.pay.CoinResult;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class BalanceRepository {
    public static kotlinx.coroutines.Job sharedInstance;
    /**
     * Holds the last balance fetchBalance saw, starting at -1, so the first successful fetch is
     * reported unless the server itself returns -1.
     */
    public int cachedBalance = -1;

    public final Object refreshBalance(Continuation<? super Integer> continuation) {
        // Holds this call's state across suspension: the resumed result, the step reached in
        // label, and the balance needed after the main-thread switch.
        final class RefreshBalanceContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public int balance;

            public RefreshBalanceContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks a resume, so the re-entered refreshBalance reuses
                // this object instead of wrapping it in a new continuation.
                this.label |= Integer.MIN_VALUE;
                return BalanceRepository.this.refreshBalance(this);
            }
        }
        RefreshBalanceContinuation refreshBalanceContinuation;
        l1: {
            // A passed continuation is reused only when it is this call's own type with the resume
            // bit set. The bit is cleared so label holds the bare step. Any other continuation is
            // wrapped as a fresh first call.
            if ((Object) continuation instanceof RefreshBalanceContinuation) {
                refreshBalanceContinuation = (RefreshBalanceContinuation) (Object) continuation;
                int label = refreshBalanceContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    refreshBalanceContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            refreshBalanceContinuation = new RefreshBalanceContinuation(continuation);
        }
        Object fetchBalance = refreshBalanceContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = refreshBalanceContinuation.label;
        int balance;
        l2: {
            // Step 0 is the first entry, step 1 resumes after fetchBalance, and step 2 resumes
            // after the main-thread update. Any other label throws.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    balance = refreshBalanceContinuation.balance;
                    // After step 2 the balance is read back from the continuation, because locals
                    // do not survive a suspension.
                    ResultKt.throwOnFailure(fetchBalance);
                    break l2;
                }
                ResultKt.throwOnFailure(fetchBalance);
            } else {
                ResultKt.throwOnFailure(fetchBalance);
                refreshBalanceContinuation.label = 1;
                // label is set to 1 before the call, so a suspended fetch resumes straight into
                // the null check below.
                fetchBalance = fetchBalance(refreshBalanceContinuation);
                if (fetchBalance == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Integer num = (Integer) fetchBalance;
            // A null from fetchBalance, which means a failed request or a logged exception, ends
            // the refresh with null and skips the publish step.
            if (num == null) {
                return null;
            }
            balance = num;
            AppLogger appLogger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Bal$anc%eRe&pos'ito(ry");
            Trace2.TextHelper.appendIntEncoded("fre$sh %bal&anc'e=", new StringBuilder(), balance, tag);
            kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            // Publish the new balance on the main thread
            BalanceRefreshCoroutine refreshCoroutine = new BalanceRefreshCoroutine(balance, null);
            // The balance is saved and label set to 2 before withContext, so a suspended switch
            // can still return the number. A fetched 120 is stored here, and 120 is returned after
            // the event is posted.
            refreshBalanceContinuation.balance = balance;
            refreshBalanceContinuation.label = 2;
            if (BuildersKt.withContext(mainDispatcher, refreshCoroutine, refreshBalanceContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return new Integer(balance);
    }

    public final Object fetchBalance(Continuation<? super Integer> continuation) {
        final class FetchBalanceContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public BalanceRepository repo;

            public FetchBalanceContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return BalanceRepository.this.fetchBalance(this);
            }
        }
        FetchBalanceContinuation fetchBalanceContinuation;
        l1: {
            if ((Object) continuation instanceof FetchBalanceContinuation) {
                fetchBalanceContinuation = (FetchBalanceContinuation) (Object) continuation;
                int label = fetchBalanceContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    fetchBalanceContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            fetchBalanceContinuation = new FetchBalanceContinuation(continuation);
        }
        Object result = fetchBalanceContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchBalanceContinuation.label;
        Integer noBalance = null;
        Exception exception;
        l2: {
            BalanceRepository balanceRepository;
            // Step 1 resumes after getBalance. A failed result is rethrown here, caught, and
            // logged like any other error.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                balanceRepository = fetchBalanceContinuation.repo;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception exception1) {
                    exception = exception1;
                    break l2;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    // Any exception from getting the service or starting the request is caught and
                    // sent to the error log, which ends with null.
                    UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                    fetchBalanceContinuation.repo = this;
                    fetchBalanceContinuation.label = 1;
                    result = userApi.getBalance(EmptyFormBody.getEmptyBody(), fetchBalanceContinuation);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    balanceRepository = this;
                } catch (Exception exception1) {
                    exception = exception1;
                    break l2;
                }
            }
            try {
                Response2 response2 = (Response2) result;
                // Only a successful response is read. Its data is cast to CoinResult, and a bad
                // cast or null data throws into the catch below.
                if (response2.isSuccess()) {
                    AppLogger appLogger = AppLogger.instance;
                    AppLogger.info(
                            AppUtils.stripNoiseChars("Bal$anc%eRe&pos'ito(ry"),
                            AppUtils.stripNoiseChars("fre$sh %bal&anc'e r(equ)est* su+c ") + response2.getData());
                    int displayCoins = ((CoinResult) response2.getData()).getDisplayCoins();
                    // Report only when the balance differs from the last known one
                    if (displayCoins != balanceRepository.cachedBalance) {
                        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("que$ry_%bal&anc'e"));
                        eventLogger.putParam(AppUtils.stripNoiseChars("coi$ns"), String.valueOf(displayCoins));
                        EventReporter.INSTANCE.report(eventLogger, false, 3);
                    }
                    // cachedBalance is updated on every success. For fetches of 100, 100 and 150,
                    // only the first and third report an event.
                    balanceRepository.cachedBalance = displayCoins;
                    return new Integer(displayCoins);
                }
                AppLogger appLogger = AppLogger.instance;
                AppLogger.info(
                        AppUtils.stripNoiseChars("Bal$anc%eRe&pos'ito(ry"),
                        AppUtils.stripNoiseChars("fre$sh %bal&anc'e r(equ)est* fa+il ") + response2.getStatus());
                // A non-success status is logged and yields null, leaving cachedBalance unchanged.
                return noBalance;
            } catch (Exception exception1) {
                exception = exception1;
            }
        }
        // Reached from any caught Exception in either step. The exception is logged and null is
        // returned instead of rethrowing.
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(
                AppUtils.stripNoiseChars("Bal$anc%eRe&pos'ito(ry"),
                AppUtils.stripNoiseChars("fre$sh %bal&anc'e r(equ)est* er+ror, ") + exception);
        return noBalance;
    }
}
