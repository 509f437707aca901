/*
 * Replays the notifier's queued commands one at a time. It snapshots the set into a list and
 * clears it before dispatching. Each command then goes back through dispatch, which checks the
 * foreground and recording state again, so if recording restarts during the pauses the remaining
 * commands are queued again rather than posted. label and L$0 carry the loop position across each
 * one-second suspension.
 */
package app.chat.anchor2;

import app.text.AppUtils;

import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorOnlineCmd;

import Lists.ListJoiner;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Delays;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Re-dispatches the commands queued by [AnchorOnlineNotifier] once recording has stopped,
 * waiting one second after each.
 *
 * Does nothing when [recording] is true or nothing is queued.
 */
public final class FlushPendingCmds extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Iterator over the snapshot, kept so the loop continues where it stopped after each delay.
     */
    public Iterator L$0;
    /**
     * 0 means a fresh start, 1 means resumed after a delay. Any other value throws.
     */
    public int label;
    public final AnchorOnlineNotifier notifier;
    /**
     * The recording flag as it was when the listener fired. The queue itself is read only when the
     * coroutine runs.
     */
    public final boolean recording;

    public FlushPendingCmds(boolean z, AnchorOnlineNotifier anchorOnlineNotifier, Continuation continuation2) {
        super(2, continuation2);
        this.recording = z;
        this.notifier = anchorOnlineNotifier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FlushPendingCmds(this.recording, this.notifier, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushPendingCmds) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Iterator it2;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            if (this.recording) return Unit.INSTANCE;
            AnchorOnlineNotifier anchorOnlineNotifier = this.notifier;
            if (anchorOnlineNotifier.pendingCmds.isEmpty()) return Unit.INSTANCE;
            // The loop iterates over a copy, because dispatch may add to pendingCmds while it
            // runs. Iterating the live set would then fail.
            List list = ListJoiner.toList(anchorOnlineNotifier.pendingCmds);
            java.util.LinkedHashSet linkedHashSet = anchorOnlineNotifier.pendingCmds;
            linkedHashSet.clear();
            it2 = list.iterator();
        } else {
            if (i != 1) {
                // Reached only if the coroutine resumes with a label it never set.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            it2 = this.L$0;
            ResultKt.throwOnFailure(obj);
        }
        while (it2.hasNext()) {
            AnchorOnlineCmd anchorOnlineCmd = (AnchorOnlineCmd) it2.next();
            this.notifier.dispatch(anchorOnlineCmd);
            this.L$0 = it2;
            this.label = 1;
            // The pause follows every command, including the last. With three queued, posts happen
            // at roughly 0s, 1s and 2s, and the coroutine ends at about 3s.
            if (Delays.delay(1000L, this) == coroutineSuspended) return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
