/*
 * Continuation object for a suspend function in NimBootstrap. Its fields hold the client,
 * callback, room id, token, state bits and last result across a suspension. On resume it stores
 * the result, sets the sign bit and calls NimBootstrap.checkKillLaunch again with null arguments
 * and itself.
 */
package app.notification;

import app.avatar3.CallScene;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final NimBootstrap bootstrap;

    public FetchContinuation(NimBootstrap owner, kotlin.coroutines.Continuation<? super FetchContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.bootstrap = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state so the suspend function knows it is being resumed.
        this.signState |= Integer.MIN_VALUE;
        return NimBootstrap.checkKillLaunch(this.bootstrap, null, null, null, this);
    }

    public NimBootstrap client;
    public CallScene callback;
    public String roomId;
    public String token;
    /**
     * invokeSuspend ORs in Integer.MIN_VALUE, so a resumed continuation always has this value
     * negative.
     */
    public int signState;
    public Object result;
}
