/*
 * A single-step coroutine with no suspension point. It keeps ShutdownTask's static show counter
 * and the stored preference in step, then hands a new ShutdownTask for the captured activity,
 * together with the captured callback, to ShutdownTask.onShow. The scope passed to invoke is
 * ignored; only the continuation reaches create.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.prefs.AppPreferences;
import text.AppUtils;

/* Counts and stores how often the window was shown, then shows it. */
public final class ShowChatWindowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentActivity $fragment;
    public final ShutdownTask.Companion.Callback $callback;

    public ShowChatWindowCoroutine(FragmentActivity fragmentActivity, ShutdownTask.Companion.Callback callback, kotlin.coroutines.Continuation<? super ShowChatWindowCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$fragment = fragmentActivity;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowChatWindowCoroutine(this.$fragment, this.$callback, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowChatWindowCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Lazy prefsLazy = AppPreferences.prefsLazy;
        // The counter is raised in memory first and the new value is written, e.g. a counter at 2
        // becomes 3 and 3 is stored.
        ShutdownTask.showCount++;
        int showCount = ShutdownTask.showCount;
        AppPreferences.getPrefs().putInt(showCount, AppUtils.stripNoiseChars("sho$w_n%um"));
        // A fresh ShutdownTask is built from the captured activity for each show.
        ShutdownTask.onShow.invoke(new ShutdownTask(this.$fragment), this.$callback);
        return kotlin.Unit.INSTANCE;
    }
}
