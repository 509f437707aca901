package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.prefs.AppPreferences;
import text.AppUtils;

/* Counts and stores how often the window was shown, then shows it. */
public final class ShowChatWindowCoroutine extends j6L.gh implements keN.j1_2 {
    public final FragmentActivity $fragment;
    public final ShutdownTask.Companion.Callback $callback;

    public ShowChatWindowCoroutine(FragmentActivity fragmentActivity, ShutdownTask.Companion.Callback callback, j86.a7_2<? super ShowChatWindowCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.$fragment = fragmentActivity;
        this.$callback = callback;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new ShowChatWindowCoroutine(this.$fragment, this.$callback, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowChatWindowCoroutine) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutine_suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        j21.hC_2 prefsLazy = AppPreferences.prefsLazy;
        // The counter is raised before it is stored, so the saved value includes this showing; a
        // counter at 2 stores 3.
        ShutdownTask.showCount++;
        int showCount = ShutdownTask.showCount;
        AppPreferences.getPrefs().putInt(showCount, AppUtils.stripNoiseChars("sho$w_n%um"));
        // A new ShutdownTask is built for each showing, and the count is already saved before the
        // window is shown.
        ShutdownTask.onShow.invoke(new ShutdownTask(this.$fragment), this.$callback);
        return j21.kV.b5;
    }
}
