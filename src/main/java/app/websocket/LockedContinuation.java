/*
 * A continuation for WsClient2.disconnectInternal that keeps a mutex, a client, the result and a
 * label across suspension; on resume it stores the result, sets the label's top bit and calls
 * disconnectInternal again.
 */
package app.websocket;

public final class LockedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final WsClient2 client;

    public LockedContinuation(WsClient2 wsClient2, kotlin.coroutines.Continuation<? super LockedContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.client = wsClient2;
    }

    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int label;
    public WsClient2 retainedClient;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WsClient2.disconnectInternal(this.client, this);
    }
}
