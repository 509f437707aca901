/*
 * Coroutine body run after a successful login. It calls LoginHelper.performLogin with the helper,
 * host activity, new-user flag and user info, and returns Unit once that call completes, whether
 * at once or after suspending. create and invoke give each run its own copy of these four values,
 * starting from label 0.
 */
package app.ixrevio;

import app.runtime.HostActivity;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class LoginCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginHelper helper;
    public final HostActivity callback;
    /**
     * Holds isNew from LoginCallback.onUserLogin.
     */
    public final boolean flag;
    public final UserInfo userInfo;
    public int label;

    public LoginCallbackCoroutine(LoginHelper helper, HostActivity callback, boolean flag, UserInfo userInfo, Continuation<? super LoginCallbackCoroutine> completion) {
        super(2, (Continuation) completion);

        this.helper = helper;
        this.callback = callback;
        this.flag = flag;
        this.userInfo = userInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new LoginCallbackCoroutine(this.helper, this.callback, this.flag, this.userInfo, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCallbackCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the call, so that if performLogin suspends, the resume
                // enters case 1 and does not log in a second time.
                this.label = 1;

                Object performLoginResult = LoginHelper.performLogin(this.helper, this.callback, this.flag, this.userInfo, this);
                if (performLoginResult == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The value performLogin resumes with is ignored; only a failure is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means invokeSuspend was entered in a state this body
                // never sets.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
