package app.main2;

import app.account3.AccountRepository;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.Union;

/**
 * Loads the union from the shared account repository and stores it in the view model's liveData.
 */
public final class FetchUnionCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;
    public final DeleteUserViewModel viewModel;

    public FetchUnionCoroutine(DeleteUserViewModel deleteUserViewModel, j86.a7_2<? super FetchUnionCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.viewModel = deleteUserViewModel;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new FetchUnionCoroutine(this.viewModel, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUnionCoroutine) (Object) create(obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            j21.fA.b5(obj);
            AccountRepository accountRepository = AccountRepository.INSTANCE;
            // Set before the call so a resume enters the else branch; any label other than 0 or 1
            // throws.
            this.label = 1;
            obj = accountRepository.fetchUnion(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(obj);
        }
        Union union = (Union) obj;
        // A null union is dropped, so liveData keeps whatever it held before.
        if (union != null) {
            this.viewModel.liveData.eG(union);
        }
        return j21.kV.b5;
    }
}
