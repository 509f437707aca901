/*
 * Coroutine body that AnimLoadingHandler launches on the main dispatcher when a download starts.
 * It runs to completion in one call without suspending and passes each view to
 * ViewAnimations.show.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;

import ui.util.ViewAnimations;

import common.ResultChecks;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Shows the progress bar and the image on the main thread. */
public final class ShowLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public ShowLoadingAction(ProgressBar progressBar, ImageView imageView, Continuation<? super ShowLoadingAction> continuation) {
        super(2, (Continuation) continuation);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance holding the same two views and the caller's
        // continuation.
        return (Continuation<Unit>) (Continuation) new ShowLoadingAction(this.progressBar, this.imageView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the started instance and immediately runs its body, passing Unit as the result.
        return ((ShowLoadingAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the incoming result is a failure, so neither view is shown in that case.
        ResultChecks.throwOnFailure(obj);
        ViewAnimations.show(this.progressBar);
        ViewAnimations.show(this.imageView);
        return Unit.INSTANCE;
    }
}
