/*
 * Holds countdown state that other code reaches through its public fields: the remaining count,
 * the Timer driving it, and a callback that takes an Integer.
 */
package app.login3;

import java.util.Timer;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountdownTimer {
    public int remaining;
    public Timer timer;
    public Function1<? super Integer, Unit> onTick;

    // Restores the 180-second countdown and stops any running timer.
    public final void reset() {
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        this.remaining = 180;
        // A cancelled java.util.Timer accepts no further tasks, so the field is also set to null
        // instead of keeping the dead timer.
        if (this.timer != null) {
            Timer timer = this.timer;
            timer.cancel();
        }
        this.timer = null;
    }
}
