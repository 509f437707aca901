/*
 * Fetches user info through AccountRepository.fetchUserInfo and posts a non-null result to the
 * CallViewModel's userInfo LiveData. invoke builds a fresh instance through create and runs
 * invokeSuspend. Its label 0 branch starts the fetch and its label 1 branch resumes with the
 * fetched value. A null result returns without posting anything.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import app.account3.AccountRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;

public final class LoadUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CallViewModel this$0;

    public LoadUserInfoCoroutine(CallViewModel viewModel, Continuation<? super LoadUserInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadUserInfoCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUserInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AccountRepository accountRepository = AccountRepository.INSTANCE;
            // Set before the fetch so that a suspended call resumes on the label 1 branch with the
            // fetched value in obj.
            this.label = 1;
            obj = AccountRepository.fetchUserInfo(accountRepository, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        UserInfo userInfo = (UserInfo) obj;
        androidx.lifecycle.MutableLiveData<UserInfo> liveData = this.this$0.userInfo;
        // Nothing is posted on null, so observers keep the previous value.
        if (userInfo == null) {
            return Unit.INSTANCE;
        }
        // postValue lets this run off the main thread, and LiveData delivers the value on the main
        // thread. Several quick posts may be merged, so observers may see only the latest one.
        liveData.postValue(userInfo);
        return Unit.INSTANCE;
    }
}
