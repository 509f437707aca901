/*
 * Refreshes the coin balance in a coroutine and pushes it into the pay view model. invokeSuspend
 * is a two-state machine: label 0 starts BalanceRepository.refreshBalance and may suspend there,
 * label 1 resumes with its result. Both paths then hand any non-null Integer to
 * PayEventViewModel.onCoinsUpdate as a CoinChangeEvent.
 */
package app.call.pay;

import app.account3.BalanceRepository;
import app.event2.CoinChangeEvent;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;

public final class BalanceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Resume point of invokeSuspend: 0 before the refresh call, 1 once the call has been started.
     */
    public int label;

    public final PayEventViewModel viewModel;

    public BalanceCoroutine(PayEventViewModel payEventViewModel, kotlin.coroutines.Continuation<? super BalanceCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        viewModel = payEventViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets a fresh instance that keeps only the view model; the scope argument is
        // not stored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BalanceCoroutine(viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BalanceCoroutine) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        BalanceRepository repository;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                repository = new BalanceRepository();
                // label is set before the call, so a suspended refresh resumes in case 1 instead
                // of starting over.
                label = 1;
                result = repository.refreshBalance(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // A null result skips the update, so the view model's coins keep their previous value.
        Integer balance = (Integer) result;
        if (balance != null) {
            int balanceValue = balance;

            CoinChangeEvent event = new CoinChangeEvent(balanceValue);
            viewModel.onCoinsUpdate(event);
        }

        return kotlin.Unit.INSTANCE;
    }

}
