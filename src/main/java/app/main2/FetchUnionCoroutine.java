/*
 * Loads the account's Union from the shared AccountRepository and posts it to the delete-user view
 * model's liveData. The first invocation stores label 1 and calls fetchUnion. A suspended call
 * returns the marker, and the Union arrives on the resumed call. A null Union is dropped, so
 * observers keep whatever value liveData held before.
 */
package app.main2;

import app.account3.AccountRepository;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.Union;

public final class FetchUnionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final DeleteUserViewModel viewModel;

    public FetchUnionCoroutine(DeleteUserViewModel deleteUserViewModel, kotlin.coroutines.Continuation<? super FetchUnionCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = deleteUserViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchUnionCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUnionCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // AccountRepository.INSTANCE is a single shared object, so every caller reads the
            // Union from the same repository.
            AccountRepository accountRepository = AccountRepository.INSTANCE;
            this.label = 1;
            obj = accountRepository.fetchUnion(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // A failed fetch is rethrown here, so it reaches the coroutine's caller and nothing is
            // posted.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        Union union = (Union) obj;
        if (union != null) {
            // liveData is not declared in DeleteUserViewModel, so it comes from
            // MainThreadViewModel. postValue delivers the Union on the main thread.
            this.viewModel.liveData.postValue(union);
        }
        return kotlin.Unit.INSTANCE;
    }
}
