package app.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;

import ui.util.ViewAnimations;

import common.ResultChecks;
import common.VoidResult;

import continuation.Continuation2;

import coroutines.TaskScope;

import functions.Callback2;

import intrinsics.SuspendState;

import lambdas.SuspendBlock;

/** Shows the progress bar and the image on the main thread. */
public final class ShowLoadingAction extends SuspendBlock implements Callback2 {
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public ShowLoadingAction(ProgressBar progressBar, ImageView imageView, Continuation2<? super ShowLoadingAction> continuation) {
        super(2, (Continuation2) continuation);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    /**
     * Builds a fresh instance bound to the given continuation, carrying over the same two views.
     * The receiver argument is not used.
     */
    @Override
    public final Continuation2<VoidResult> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<VoidResult>) (Continuation2) new ShowLoadingAction(this.progressBar, this.imageView, (Continuation2) continuation);
    }

    /**
     * Every call builds a new instance and runs it right away with the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingAction) (Object) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs to completion without suspending, so the state value is never returned. The failure
        // check comes first, so the views are shown only if it returns normally.
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ViewAnimations.show(this.progressBar);
        ViewAnimations.show(this.imageView);
        return VoidResult.INSTANCE;
    }
}
