/*
 * Holds a round's countdown as a plain remaining time plus an optional end timestamp, and works
 * out how many seconds are left. If an end timestamp is set, remainingSeconds measures it against
 * the local clock corrected by CallStateGuard's server offset, logs every input, and caps the
 * result at remainTime. The class is Serializable and compares and hashes on both fields.
 */
package app.live.model2;

import java.io.Serializable;

import ui.layout.CharAppender;
import app.util3.AppLogger;
import app.call.report.CallStateGuard;
import text.AppUtils;
import unnamed.CompositeMediaFactory;

public final class RoundCountdown implements Serializable {
    public static final int $stable = 8;
    private int endTimestamp;
    private int remainTime;

    public RoundCountdown(int remainTime, int endTimestamp) {
        this.remainTime = remainTime;
        this.endTimestamp = endTimestamp;
    }

    public final int remainingSeconds() {
        int endTimestamp = this.endTimestamp;
        // A zero or negative endTimestamp counts as unset, so the stored remainTime is returned
        // unchanged and nothing is logged.
        if (endTimestamp <= 0) {
            return this.remainTime;
        }
        long currentTimeMillis = System.currentTimeMillis();
        CallStateGuard.INSTANCE.getClass();
        // Only the corrected clock is divided by 1000, so endTimestamp is in seconds. Example: an
        // end of 1000 with a corrected time of 995500 ms gives 1000 - 995 = 5.
        int diff = (int) (endTimestamp - (currentTimeMillis + CallStateGuard.getServerTimeOffset()) / 1000);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("PKR$oom%Tim&e");
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("get$Rea%lCo&unt'dow(n r)ema*inT+ime,="));
        CompositeMediaFactory.appendIntAndText(sb, this.remainTime, " en$dTi%mes&tam'p=");
        // The log re-reads the clock and the offset, so its printed values can differ slightly
        // from the ones used to compute diff.
        logger.d(tag, sb.append(this.endTimestamp).append(AppUtils.stripNoiseChars(" di$ff=")).append(diff)
                .append(AppUtils.stripNoiseChars(" cu$rre%ntT&ime'Mil(lis)=")).append(System.currentTimeMillis())
                .append(AppUtils.stripNoiseChars(" fi$xTi%me=")).append(CallStateGuard.getServerTimeOffset()).toString());
        // The smaller value wins, so the result never exceeds remainTime; once the end has passed,
        // diff and the result go negative.
        return Math.min(diff, this.remainTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundCountdown)) {
            return false;
        }
        RoundCountdown roundCountdown = (RoundCountdown) obj;
        if (this.remainTime != roundCountdown.remainTime || this.endTimestamp != roundCountdown.endTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.remainTime * 31) + this.endTimestamp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("PKR$oom%Tim&e(r'ema(inT)ime*="));
        CompositeMediaFactory.appendIntAndText(sb, this.remainTime, ", e$ndT%ime&sta'mp=");
        return CharAppender.appendIntAndChar(sb, this.endTimestamp, ')');
    }
}
