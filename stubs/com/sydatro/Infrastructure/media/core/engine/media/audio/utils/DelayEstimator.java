package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import java.nio.ByteBuffer;

import app.audio.AudioConfig;
import app.time.Timestamp;

/**
 * Stand-in for the media SDK's native delay estimator (it measures how far one audio channel lags
 * the other; its native library is not in the tree), with what the delay-estimator processor
 * (app.playback.DelayEstimatorProcessor) calls: init with the two channels' formats, reset, flush,
 * process (PCM of channel 0 or of channel 1, the other side null), getDelayPeriod and release.
 * The stand-in analyses nothing: it keeps the formats, counts the bytes of each side, and its
 * estimate is always no delay.
 */
public final class DelayEstimator {
    private AudioConfig first;
    private AudioConfig second;
    private long firstBytes;
    private long secondBytes;

    /** Takes the two channels' formats; false when either is missing. */
    public boolean init(AudioConfig first, AudioConfig second) {
        this.first = first;
        this.second = second;
        return first != null && second != null;
    }

    /** Forgets what was fed. */
    public void reset() {
        firstBytes = 0;
        secondBytes = 0;
    }

    /** Drops the PCM held so far (the processor's flush action). */
    public void flush() {
        reset();
    }

    /** Feeds PCM of the first or the second channel (position to limit); a null side is skipped. */
    public void process(ByteBuffer firstPcm, ByteBuffer secondPcm) {
        if (firstPcm != null) {
            firstBytes += firstPcm.remaining();
        }
        if (secondPcm != null) {
            secondBytes += secondPcm.remaining();
        }
    }

    /** The estimated delay of the second channel behind the first; the stand-in estimates none. */
    public Timestamp getDelayPeriod() {
        return new Timestamp(0);
    }

    /** Frees the estimator; init must run again before it is fed. */
    public void release() {
        first = null;
        second = null;
        reset();
    }
}
