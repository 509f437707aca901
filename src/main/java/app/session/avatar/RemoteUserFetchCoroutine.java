/*
 * A Kotlin suspend lambda that calls UserRepository.fetchUser for one account and completes with
 * Unit. create copies it onto a new continuation, and invoke chains create with invokeSuspend.
 * invokeSuspend steps through states kept in label so that it can suspend inside fetchUser and
 * later resume where it left off.
 */
package app.session.avatar;

import app.account3.UserRepository;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteUserFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the fetch is started, 1 once fetchUser has been called.
     */
    public int label;
    public final String account;

    public RemoteUserFetchCoroutine(String str, Continuation<? super RemoteUserFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.account = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteUserFetchCoroutine(this.account, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteUserFetchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                UserRepository userRepository = UserRepository.instance;
                String str = this.account;
                // label is advanced before the call, so a resumed continuation enters case 1 and
                // the fetch is not started a second time.
                this.label = 1;
                // When fetchUser suspends, the marker is returned, and the coroutine is later
                // resumed through this same object.
                if (UserRepository.fetchUser(userRepository, str, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // obj holds fetchUser's outcome; a failure is rethrown here, and any fetched value
                // is not used.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label value is an invalid state and raises IllegalStateException.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
