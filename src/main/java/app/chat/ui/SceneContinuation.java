/*
 * Continuation frame for DoubleTimeLocalStorage.getUseActionConfig. When resumed, it stores the
 * result, sets the sign bit of label and calls that method again with itself so the method can
 * continue from its saved state.
 */
package app.chat.ui;

public final class SceneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final DoubleTimeLocalStorage localStorage;

    public SceneContinuation(DoubleTimeLocalStorage doubleTimeLocalStorage, kotlin.coroutines.Continuation<?> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.localStorage = doubleTimeLocalStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DoubleTimeLocalStorage.getUseActionConfig(this.localStorage, this);
    }
}
