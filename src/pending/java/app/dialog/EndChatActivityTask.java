package app.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.util3.ActivityStack;

/* Shows the end-chat window on the top activity, if it is a FragmentActivity. */
public final class EndChatActivityTask extends j6L.gh implements keN.j1_2 {
    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new EndChatActivityTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EndChatActivityTask) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutine_suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        // Only a FragmentActivity can host the window. Any other top activity, or none, means
        // nothing is shown.
        Activity topActivity = ActivityStack.getTopActivity(ActivityStack.instance);
        if (topActivity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) topActivity;
            ShutdownTask.Companion.Reason reason = ShutdownTask.Companion.Reason.END_CHAT;
            // Android UI work must run on the main thread, and EndChatDelayCoroutine starts this
            // task on the main dispatcher.
            ShutdownTask.Companion.show(fragmentActivity, reason);
        }
        return j21.kV.b5;
    }

    public EndChatActivityTask() {
        if (true) {
            throw null;
        }
        super(0);
    }

    public EndChatActivityTask(int i, j86.a7_2 continuation) {
        super(i, continuation);
    }
}
