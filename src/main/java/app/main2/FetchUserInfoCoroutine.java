/*
 * Loads the user info from AccountRepository.getUserInfo, passing an encoded string argument, and
 * hands a non-null result to eG on the MainViewModel's userInfo field. invoke makes a fresh
 * instance bound to the same view model through create and then runs invokeSuspend. Label 0 starts
 * the call and label 1 resumes with its result, so each run can suspend at most once.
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

public final class FetchUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel this$0;

    public FetchUserInfoCoroutine(MainViewModel mainViewModel, Continuation<? super FetchUserInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchUserInfoCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUserInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist; any other value throws IllegalStateException.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            AccountRepository accountRepository = AccountRepository.INSTANCE;
            String str = StringDecoder.stripNoiseChars("bac$kgr%oun&d");
            // Set before the call so that, if getUserInfo suspends, the resumed invokeSuspend goes
            // straight to handling the result.
            this.label = 1;
            $result = accountRepository.getUserInfo(str, this);
            // Returning the suspended marker hands control back; the user info later arrives as
            // $result in a second invokeSuspend.
            if ($result == obj) {
                return obj;
            }
        }
        UserInfo it2 = (UserInfo) $result;
        // A null result is ignored and userInfo is left untouched.
        if (it2 != null) {
            this.this$0.userInfo.eG(it2);
        }
        return Unit.INSTANCE;
    }
}
