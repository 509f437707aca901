package com.google.android.exoplayer2.analytics;

import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.abtest.config.ExperimentVariate;

import java.util.function.Consumer;

/**
 * The NIM SDK's per-variate reader under the shrunk name AbTestManager imports (not ExoPlayer's):
 * reads the disk-info experiment's variates into the two holders it is given, the enabled flag
 * and the frequency control, through AbTestManager.handleFrequencyControl, as
 * camera2.CallHangupCallback does for the interval experiment.
 */
public final class sR implements Consumer<ExperimentVariate> {
    private final boolean[] openFlag;
    private final long[] frequencyControl;

    public sR(boolean[] openFlag, long[] frequencyControl) {
        this.openFlag = openFlag;
        this.frequencyControl = frequencyControl;
    }

    @Override
    public void accept(ExperimentVariate variate) {
        AbTestManager.handleFrequencyControl(openFlag, frequencyControl, variate);
    }
}
