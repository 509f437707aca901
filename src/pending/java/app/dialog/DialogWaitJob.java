package app.dialog;

import app.text.AppUtils;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import common.Unit;
import functions.Function2;
import scopes.CoroutineScope;

/**
 * Coroutine body that suspends on GuideDialogQueue.requestStartUpPermission for dialogHost and
 * completes with Unit once that call returns.
 */
public final class DialogWaitJob extends coroutines.SuspendLambda implements Function2 {

    public int label;

    public final GuideDialogQueue dialogHost;

    public DialogWaitJob(GuideDialogQueue dialogHost, continuations.Continuation2<? super DialogWaitJob> continuation) {
        super(2, (continuations.Continuation2) continuation);
        this.dialogHost = dialogHost;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DialogWaitJob) (Object) create((CoroutineScope) obj, (continuations.Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object obj, continuations.Continuation2<?> continuation) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new DialogWaitJob(this.dialogHost, (continuations.Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // label is the resume point. 0 is the first entry and 1 is the resume after the request;
        // any other value means resume was called without a start, so it throws.
        int i2 = this.label;
        if (i2 == 0) {
            common.ResultKt.throwIfFailed(obj);
            // label is set before the call so that, if the call suspends, the resume enters the
            // label-1 branch.
            this.label = 1;
            if (GuideDialogQueue.requestStartUpPermission(this.dialogHost, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i2 != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            common.ResultKt.throwIfFailed(obj);
        }
        return Unit.INSTANCE;
    }
}
