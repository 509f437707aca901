package app.notification;

import app.avatar3.CallScene;

/**
 * Suspension frame for NimBootstrap.checkKillLaunch. Its fields hold that function's arguments
 * across the wait and label holds the resume point; the high bit set in invokeSuspend tells
 * checkKillLaunch to reuse this frame.
 */
public final class KillLaunchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public NimBootstrap bootstrap;
    public String callTagId;
    public String chatId;
    public CallScene scene;

    public KillLaunchContinuation(NimBootstrap bootstrap, kotlin.coroutines.Continuation<? super KillLaunchContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.bootstrap = bootstrap;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Arguments are passed as null because the values live in this frame's fields.
        return NimBootstrap.checkKillLaunch(bootstrap, null, null, null, this);
    }
}
