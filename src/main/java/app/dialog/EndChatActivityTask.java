/*
 * A suspend block with no captured state and a single step that never suspends;
 * EndChatDelayCoroutine runs it on the main dispatcher. create builds a fresh instance for each
 * run and invoke executes invokeSuspend on it.
 */
package app.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.util3.ActivityStack;
import app.dialog.ShutdownTask.Companion.Reason;

/* Shows the end-chat window on the top activity, if it is a FragmentActivity. */
public final class EndChatActivityTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new EndChatActivityTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EndChatActivityTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null top activity, or one that is not a FragmentActivity, falls through, so nothing is
        // shown and the block still completes with Unit.
        Activity topActivity = ActivityStack.getTopActivity(ActivityStack.instance);
        if (topActivity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) topActivity;
            ShutdownTask.Companion.Reason reason = Reason.END_CHAT;
            // The cast lets the activity go to show as a FragmentActivity, with END_CHAT as the
            // reason.
            ShutdownTask.Companion.show(fragmentActivity, reason);
        }
        return kotlin.Unit.INSTANCE;
    }

    public EndChatActivityTask() {
        super(0);
        throw null;
    }

    /**
     * Constructor used by create and by EndChatDelayCoroutine; i is the arity handed to
     * SuspendLambda, 2 for a scope plus a continuation.
     */
    public EndChatActivityTask(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
