package app.call.pay;

import app.account3.BalanceRepository;
import app.event2.CoinChangeEvent;
import kii.oz_2;
import text.StringDecoder;

/**
 * Refreshes the coin balance and passes it to PayEventViewModel as a CoinChangeEvent.
 */
public final class BalanceCoroutine extends j6L.gh implements keN.j1_2 {

    public int label;

    public final PayEventViewModel viewModel;

    public BalanceCoroutine(PayEventViewModel payEventViewModel, j86.a7_2<? super BalanceCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        viewModel = payEventViewModel;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new BalanceCoroutine(viewModel, (j86.a7_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BalanceCoroutine) (Object) this.create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        BalanceRepository repository;
        switch (label) {
            case 0:
                j21.fA.b5(result);
                // Each run creates a fresh repository.
                repository = new BalanceRepository();
                label = 1;
                result = repository.refreshBalance(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                j21.fA.b5(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // A null balance leaves the view model untouched. Otherwise onCoinsUpdate is called
        // directly, not through the event bus, so only this view model sees the change.
        Integer balance = (Integer) result;
        if (balance != null) {
            int balanceValue = balance;

            CoinChangeEvent event = new CoinChangeEvent(balanceValue);
            viewModel.onCoinsUpdate(event);
        }

        return j21.kV.b5;
    }

}
