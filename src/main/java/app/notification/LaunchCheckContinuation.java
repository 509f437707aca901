package app.notification;

/**
 * Suspension frame for NimBootstrap.performLaunchCheck. type keeps the report type across its
 * waits and label holds the resume point; the high bit set in invokeSuspend tells
 * performLaunchCheck to reuse this frame.
 */
public final class LaunchCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public String type;
    public final NimBootstrap owner;

    public LaunchCheckContinuation(NimBootstrap owner, kotlin.coroutines.Continuation<? super LaunchCheckContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Arguments are passed as null because the values live in this frame's fields.
        return owner.performLaunchCheck(null, null, this, false);
    }
}
