/*
 * ThrottleTimer subtype that serves as the flush timer, adding nothing to the base timing or
 * handler behaviour.
 */
package throttle.batch;

import android.os.Looper;

public final class FlushTimer extends ThrottleTimer {
    public FlushTimer(
            long flushDelayMillis,
            Looper looper,
            RepeatCheck repeatCheck
    ) {
        super(flushDelayMillis, looper, repeatCheck);
    }
}
