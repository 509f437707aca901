/*
 * A one-step coroutine body that opens the room guide dialog on the stored activity with a fixed
 * source string and a false flag, then returns Unit. It never suspends, so it has no label field.
 * create copies the activity into a new instance, so every run shows the dialog on the same
 * context. SessionSetupJob runs it on the main dispatcher through withContext.
 */
package analytics.params;

import app.dialog.LiveGuideDialogKt;

import chat.beltevik.videocall.act.MainActivity;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

public final class DailyLogJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The activity the dialog is shown on; it is held for the job's whole life.
     */
    public final MainActivity context;

    public DailyLogJob(MainActivity context, kotlin.coroutines.Continuation<? super DailyLogJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DailyLogJob(this.context, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DailyLogJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the job is started with a failed result.
        kotlin.ResultKt.throwOnFailure(result);
        LiveGuideDialogKt.showDialogForRoom(this.context, StringDecoder.stripNoiseChars("dai$ly_%log&in"), false);
        return kotlin.Unit.INSTANCE;
    }
}
