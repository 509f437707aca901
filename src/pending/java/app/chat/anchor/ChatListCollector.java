package app.chat.anchor;

import androidx.lifecycle.Lifecycle;

import app.text.AppUtils;

import common.ResultKt;
import common.Unit;

import Functions.Function2;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import lambda.SuspendLambda;
import scope.CoroutineScope;

/**
 * Coroutine body that collects the repository contact list only while the lifecycle is at least
 * RESUMED.
 */
public final class ChatListCollector extends SuspendLambda implements Function2 {
    public int label;
    public final Lifecycle owner;
    public final ChatListFragment presenter;

    public ChatListCollector(Lifecycle owner, ChatListFragment presenter, Continuation2<? super ChatListCollector> completion) {
        super(2, (Continuation2) completion);
        this.owner = owner;
        this.presenter = presenter;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        Continuation2 continuation2 = new ChatListCollector(this.owner, this.presenter, (Continuation2) completion);
        return (Continuation2<Unit>) continuation2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((ChatListCollector) (Object) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    /**
     * label 0 is the first run and 1 is a resume after repeatOnLifecycle returns. Any other value
     * is an invalid resume and throws.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a later resume lands in the label 1 branch.
            this.label = 1;
            // repeatOnLifecycle restarts the inner block each time RESUMED is reached and cancels
            // it when the state drops below.
            if (androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, Lifecycle.State.RESUMED, new ChatListCollector$ContactFlowCollector(this.presenter, null), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
