/*
 * A repeating delay timer built on an Android Handler. Each message the handler receives, whatever
 * its what, runs the RepeatCheck, which does the tick's work and returns whether to continue; a
 * true result queues the next message after delayMillis. Nothing here sends the first message:
 * callers queue message 0 to start the timer and remove pending messages to halt it.
 */
package throttle.batch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ThrottleTimer {
    public final long delayMillis;
    public final Handler handler;

    public interface RepeatCheck {
        boolean shouldRepeat();
    }

    public ThrottleTimer(
            long callbackDelayMillis,
            Looper looper,
            RepeatCheck repeatCheck
    ) {
        // Example: 1000 ms becomes 1050 ms, while zero or a negative delay becomes 50 ms.
        final long delayMarginMillis = 50;
        if ((callbackDelayMillis > 0)) {
            delayMillis = callbackDelayMillis + delayMarginMillis;
        } else {
            delayMillis = delayMarginMillis;
        }
        handler = new Handler(looper) {
            @Override
            public final void handleMessage(
                    Message msg
            ) {
                if (repeatCheck.shouldRepeat()) {
                    ThrottleTimer.this.handler.sendEmptyMessageDelayed(0, ThrottleTimer.this.delayMillis);
                }
            }
        };
    }

    /** {@link #delayMillis}, under the name the RTC stats report schedules the first run by. */
    public long getInterval() {
        return delayMillis;
    }
}
