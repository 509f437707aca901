/*
 * Shows a countdown in a TextView and ties it to a lifecycle it observes. ON_CREATE builds and
 * starts a CountDownTimer from durationSeconds, and each one-second tick rewrites the text as the
 * label, the days, then hours:minutes:seconds. The end of the countdown invokes the stored finish
 * action, and ON_DESTROY cancels the timer, so ON_CREATE must come first.
 */
package chat.beltevik.videocall.lib_commons.component;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import chat.beltevik.videocall.act.CountDownFinishAction;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CountDownComponent implements LifecycleObserver {
    /**
     * Stays null until onCreate runs; onDestroy dereferences it, so it relies on that order.
     */
    public CountDownTimer countDownTimer;

    /**
     * The four-argument constructor sets this to false, so onTick takes the label-and-clock
     * branch.
     */
    public final boolean showSecondsOnly;

    public final String label;

    public final long durationSeconds;

    public final TextView textView;

    public final Function0<Unit> onFinished;

    public CountDownComponent(
            TextView textView,
            String label,
            long durationSeconds,
            CountDownFinishAction countDownFinishAction) {
        this.textView = textView;
        this.label = label;
        this.durationSeconds = durationSeconds;
        // The finish action is kept as a Function0<Unit> and invoked with no arguments when the
        // timer ends.
        this.onFinished = countDownFinishAction;
        this.showSecondsOnly = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // Milliseconds in a day, an hour and a minute, used to split the remaining time into
        // units.
        final int i = 86400000;

        final int j = 3600000;

        final int k = 60000;

        // Seconds become milliseconds, with a tick every 1000 ms; the timer starts at once and is
        // kept for cancelling.
        this.countDownTimer = new CountDownTimer(this.durationSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
                CountDownComponent.this.onFinished.invoke();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Each unit comes from what the larger units leave over: 90061000 ms gives 1 day,
                // 1 hour, 1 minute and 1 second, shown as "label 1 1:1:1" since nothing is
                // zero-padded.
                long days = (millisUntilFinished / (long) i);
                long hours = ((millisUntilFinished - (((long) i) * days)) / (long) j);
                long minutes = ((millisUntilFinished - (((long) i) * days) - (((long) j) * hours)) / (long) k);
                long seconds = (((millisUntilFinished - (((long) i) * days)) - (((long) j) * hours)) - (((long) k) * minutes)) / 1000;
                if (CountDownComponent.this.showSecondsOnly) {
                    CountDownComponent.this.textView.setText(String.valueOf(seconds));
                    return;
                }
                CountDownComponent.this.textView.setText(CountDownComponent.this.label + ' ' + days + ' ' + hours + ':' + minutes + ':' + seconds);
            }
        }.start();
    }

    public CountDownComponent() {
        // throw null raises a NullPointerException, so no component can be built through this
        // constructor.
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        CountDownTimer countDownTimer = this.countDownTimer;
        countDownTimer.cancel();
    }
}
