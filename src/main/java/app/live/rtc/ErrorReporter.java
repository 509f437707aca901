/*
 * A Runnable maps one error code to a log line, and for code 5003 it also retries through
 * RtcManager, limited by a shared counter.
 */
package app.live.rtc;

import app.text.AppUtils;
import app.util3.AppLogger;

public final class ErrorReporter implements Runnable {

    public final int errorCode;

    public ErrorReporter(int i) {
        this.errorCode = i;
    }

    @Override
    public final void run() {
        int i = this.errorCode;
        // 5002 and 5003 log fixed messages, 5007 is ignored, and any other code is logged with its
        // number.
        if (i != 5002) {
            if (i != 5003) {
                if (i != 5007) {
                    AppLogger.instance.e(AppUtils.stripNoiseChars("dq-$Rtc%Hel&per"), AppUtils.stripNoiseChars("rtc$ er%ror&Cod'e ") + i);
                    return;
                }
                return;
            }
            AppLogger.instance.e(AppUtils.stripNoiseChars("dq-$Rtc%Hel&per"), AppUtils.stripNoiseChars("ERR$OR_%INI&T_E'NGI(NE"));
            // The counter increases on every 5003 whether or not a retry runs. Starting from 0,
            // counts 0 to 3 retry (four times), and later 5003s only log until
            // ChannelActionRunnable resets the counter.
            if (RtcManager.lastJoinResult <= 3) {
                RtcManager.instance.retry();
            }
            RtcManager.lastJoinResult++;
            return;
        }
        AppLogger.instance.e(AppUtils.stripNoiseChars("dq-$Rtc%Hel&per"), AppUtils.stripNoiseChars("ERR$OR_%ON_&CON'NEC(TIO)N_L*OST"));
    }
}
