package app.websocket;

public final class ReconnectContinuation extends j6L.u_2 {
    public Object result;
    public int label;
    public ReconnectManager savedManager;
    public final ReconnectManager owner;

    public ReconnectContinuation(ReconnectManager manager, j86.a7_2<? super ReconnectContinuation> continuation) {
        super((j86.a7_2) continuation);
        this.owner = manager;
    }

    /**
     * The high bit of label tells tryReconnect to resume this frame instead of wrapping it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryReconnect(null, this, false);
    }
}
