package purchase;

import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.abtest.config.ExperimentVariate;

import java.util.function.Consumer;

/**
 * The NIM SDK's per-variate reader under the name AbTestManager imports: reads the long-down-time
 * experiment's variates into the three holders it is given (enabled flag, down-time limit,
 * keep-on-foreground limit) through AbTestManager.handleDownTimeLimits, as
 * camera2.CallHangupCallback does for the interval experiment.
 */
public final class AvatarCallback implements Consumer<ExperimentVariate> {
    private final boolean[] openFlag;
    private final long[] downTimeLimit;
    private final long[] keepOnFgUpDownLimit;

    public AvatarCallback(boolean[] openFlag, long[] downTimeLimit, long[] keepOnFgUpDownLimit) {
        this.openFlag = openFlag;
        this.downTimeLimit = downTimeLimit;
        this.keepOnFgUpDownLimit = keepOnFgUpDownLimit;
    }

    @Override
    public void accept(ExperimentVariate variate) {
        AbTestManager.handleDownTimeLimits(openFlag, downTimeLimit, keepOnFgUpDownLimit, variate);
    }
}
