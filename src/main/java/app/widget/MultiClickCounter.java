package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Counts rapid taps on a view until requiredClicks arrive, each within interval ms of the one
 * before, then runs onTrigger (and on every later tap). The counting itself is the tap listener's
 * (app.ui4.SwitchClickListener kind 0, the about screen's hidden debug switch); this holds its state.
 */
public final class MultiClickCounter {
    public final int requiredClicks;
    public final long interval;
    /** Told the taps still needed after each counted tap; may be null. */
    public final Function1<Integer, Unit> onProgress;
    public final Function0<Unit> onTrigger;

    public int clickCount;
    public long lastClickTime;
    public boolean triggered;

    public MultiClickCounter(int requiredClicks, long interval, Function1<Integer, Unit> onProgress, Function0<Unit> onTrigger) {
        this.requiredClicks = requiredClicks;
        this.interval = interval;
        this.onProgress = onProgress;
        this.onTrigger = onTrigger;
    }
}
