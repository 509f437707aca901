/*
 * Serves as a continuation for EventFlow.collectSafely. On resume it stores the result, sets the
 * sign bit of labelBits, and calls collectSafely again with itself.
 */
package app.events2;

public final class EmitCoroutine<Event> extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EventFlow<Event> flow;
    public int labelBits;
    public Object result;

    public EmitCoroutine(EventFlow<Event> eventFlow, kotlin.coroutines.Continuation<? super EmitCoroutine> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.flow = eventFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return EventFlow.collectSafely(this.flow, null, this);
    }
}
