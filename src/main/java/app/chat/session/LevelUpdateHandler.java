/*
 * Queues level-up commands in a channel so they are taken one at a time rather than shown as they
 * arrive. The constructor passes a LevelUpdateReceiver bound to this handler, together with the
 * app scope, to dq_2.aM. Each handle call passes a LevelUpdateAction, together with GlobalScope,
 * to the same function, and that action sends its command into the channel. The handler must be
 * built before handle is used, so the receiver exists to take from the channel.
 */
package app.chat.session;

import chat.beltevik.videocall.msg.nimsdk.customcmd.LevelUpdateCmd;

import app.concurrency.CoroutineScopes;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.GlobalScope;
import kii.dq_2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;
import kle.e8_2;
import kotlinx.coroutines.channels.SendChannel;

public final class LevelUpdateHandler {
    /**
     * Shared between the receiver and every LevelUpdateAction; commands come back out in the order
     * they were sent.
     */
    public final Channel channel = e8_2.n(0, null, null, 7);

    public LevelUpdateHandler() {
        dq_2.aM(CoroutineScopes.appScope, null, null, 
            new LevelUpdateReceiver(this, null), 
        3);
    }

    public final void handle(LevelUpdateCmd levelUpdateCmd) {
        // The sending coroutine is not tied to the app scope, so a send that is waiting does not
        // block the caller of handle.
        dq_2.aM(
            GlobalScope.INSTANCE,
            null, null,
            new LevelUpdateHandler.LevelUpdateAction(levelUpdateCmd, this, null),
            3);
    }

    /**
     * {@link #handle} under the name the receiver loop calls when it can't show the dialog now: the
     * command goes back into the channel and is taken again after the loop's delay.
     */
    public final void onLevelUpdate(LevelUpdateCmd levelUpdateCmd) {
        handle(levelUpdateCmd);
    }

    static final class LevelUpdateAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final LevelUpdateCmd cmd;
        /**
         * 0 before the send and 1 after a suspended send has resumed.
         */
        int label;
        final LevelUpdateHandler handler;

        LevelUpdateAction(LevelUpdateCmd levelUpdateCmd,
                          LevelUpdateHandler levelUpdateHandler,
                          Continuation<? super LevelUpdateHandler.LevelUpdateAction> continuation) {
            super(2, (Continuation) continuation);
            this.cmd = levelUpdateCmd;
            this.handler = levelUpdateHandler;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // A fresh copy keeps the same command and handler, so each start sends exactly one
            // command.
            return (Continuation<Unit>) (Continuation) new LevelUpdateHandler.LevelUpdateAction(this.cmd, this.handler, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((LevelUpdateHandler.LevelUpdateAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                SendChannel sendChannel = this.handler.channel;
                // Set before send, so the resume after suspension goes to the branch that only
                // checks the result and does not send the command again.
                this.label = 1;
                // send may suspend until the channel can take the command; the action then returns
                // the suspension marker.
                if (sendChannel.send(this.cmd, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                if (i != 1) {
                    // Any label other than 0 or 1 throws IllegalStateException.
                    throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(obj);
            }
            return Unit.INSTANCE;
        }
    }
}
