/*
 * Holds the suspended state of GameNotificationUseCase.recommendGame: the saved context and game
 * id, the step label and the last resumed value.
 */
package app.notify3;

import android.content.Context;

/**
 * {@link GameNotificationUseCase#recommendGame} 的挂起状态。
 */
public final class RecommendGameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public String gameId;
    public Object result;
    public int label;

    public RecommendGameContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so that recommendGame reuses this object instead of wrapping it, then
        // re-enters with null arguments and relies on the saved fields.
        this.label |= Integer.MIN_VALUE;
        return GameNotificationUseCase.recommendGame(null, null, this);
    }
}
