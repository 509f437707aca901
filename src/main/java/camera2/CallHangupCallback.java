package camera2;

import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.abtest.config.ExperimentVariate;

import java.util.function.Consumer;

/**
 * Reads the AOS heartbeat experiment's variates into the two holders AbTestManager gives it: the
 * enabled flag and the interval (its max delay), through AbTestManager.handleIntervalControl, the
 * one per-variate handler with those two values that no other experiment uses.
 */
public final class CallHangupCallback implements Consumer<ExperimentVariate> {
    private final boolean[] openFlag;
    private final long[] maxDelay;

    public CallHangupCallback(boolean[] openFlag, long[] maxDelay) {
        this.openFlag = openFlag;
        this.maxDelay = maxDelay;
    }

    @Override
    public void accept(ExperimentVariate variate) {
        AbTestManager.handleIntervalControl(openFlag, maxDelay, variate);
    }
}
