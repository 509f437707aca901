/*
 * Continuation for NimBootstrap.performLaunchCheck. On resume it keeps the result, sets the sign
 * bit of signState and calls performLaunchCheck again with null arguments, this continuation and
 * false. The token field is carried with it.
 */
package app.notification;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public RetryContinuation(NimBootstrap owner, kotlin.coroutines.Continuation<? super RetryContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.bootstrap = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Flags the state so the suspend function knows it is being resumed.
        this.signState |= Integer.MIN_VALUE;
        return this.bootstrap.performLaunchCheck(null, null, this, false);
    }

    public final NimBootstrap bootstrap;

    public int signState;
    public Object result;

    public String token;
}
