package app.account3;

import app.text.StringDecoder;

import keN.j1_2;

import kii.oz_2;

/**
 * Coroutine body that refreshes the balance through a new BalanceRepository.
 */
public final class RefreshUsersJob extends j6L.gh implements j1_2 {
    public int label;

    // Not meant to be called; it always fails.
    public RefreshUsersJob() {
        super(0);
        throw null;
    }

    public RefreshUsersJob(int arity, j86.a7_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                j21.fA.b5(result);
                BalanceRepository repository = new BalanceRepository();
                this.label = 1;
                if (repository.refreshBalance(this) == suspended) {
                    return suspended;
                }
            // There is no break here. If refreshBalance finishes without suspending, case 1 runs
            // directly on the same result.
            case 1:
                j21.fA.b5(result);
                return j21.kV.b5;
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        // create always uses arity 2, whatever arity this instance was built with.
        return (j86.a7_2<j21.kV>) (j86.a7_2) new RefreshUsersJob(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshUsersJob) (Object) this.create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(j21.kV.b5);
    }
}
