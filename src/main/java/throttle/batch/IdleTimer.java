/*
 * ThrottleTimer subtype that serves as the idle (stats) timer, with no behaviour beyond the base
 * class.
 */
package throttle.batch;

import android.os.Looper;

public final class IdleTimer extends ThrottleTimer {
    public IdleTimer(
            long idleDelayMillis,
            Looper looper,
            RepeatCheck repeatCheck
    ) {
        super(idleDelayMillis, looper, repeatCheck);
    }
}
