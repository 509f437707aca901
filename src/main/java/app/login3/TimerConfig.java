/*
 * Creates the one CountdownTimer shared through both static fields when the class loads, with
 * remaining preset to 180 and no timer running.
 */
package app.login3;

import app.text.StringDecoder;

public final class TimerConfig {
    public static final CountdownTimer instance;

    static {
        CountdownTimer timer = new CountdownTimer();
        // The results of these decoding calls are discarded and change no timer state.
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        timer.remaining = 180;
        instance = timer;
    }

    /** The same timer under the name the account manager reads. */
    public static final CountdownTimer INSTANCE = instance;
}
