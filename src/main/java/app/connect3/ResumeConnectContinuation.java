package app.connect3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * The suspended frame of ConnectStrategy.resumePendingContinuation: the lock it holds, the value it
 * hands the waiter, and its label; a resume runs the call again with this frame.
 */
public final class ResumeConnectContinuation extends ContinuationImpl {
    public Mutex mutex;
    public int resumeValue;
    public final ConnectStrategy owner;
    public int label;
    public Object result;

    public ResumeConnectContinuation(ConnectStrategy strategy, Continuation continuation) {
        super(continuation);
        this.owner = strategy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectStrategy.resumePendingContinuation(this.owner, this);
    }
}
