/*
 * A suspend lambda over a coroutine scope that awaits the host's showUserGreetingDialog and then
 * finishes with Unit. The label field records the step: 0 on the first run, and 1 when the
 * coroutine is resumed after the greeting call suspended.
 */
package app.dialog;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.text.AppUtils;

public final class AnchorDialogWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideDialogQueue host;

    public int label;

    public AnchorDialogWaitCoroutine(GuideDialogQueue host, Continuation<? super AnchorDialogWaitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that shares the same host but is bound to the new
        // continuation, so its label starts again at 0.
        return (Continuation<Unit>) (Continuation) new AnchorDialogWaitCoroutine(host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnchorDialogWaitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set to 1 before the call. If the call suspends, the later resume
                // lands in case 1; if it returns at once, the break goes straight to returning
                // Unit.
                this.label = 1;
                if (GuideDialogQueue.showUserGreetingDialog(host, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Rethrows any failure that the greeting call delivered when it resumed this
                // coroutine.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means the state machine was driven out of order, so
                // it throws IllegalStateException.
                throw new IllegalStateException(AppUtils.stripAppId("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
