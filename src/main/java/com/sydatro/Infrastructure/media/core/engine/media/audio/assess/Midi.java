/*
 * Immutable record of one timed pitch entry: a start time and duration in milliseconds plus an
 * integer pitch. PitchScoreCalculator's native prepare takes a list of these.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.assess;

import pay.api.PayMarker;

public class Midi implements PayMarker {

    private final int mStartMs;
    private final int mDurationMs;
    private final int mPitch;

    public Midi(int startMs, int durationMs, int pitch) {
        mStartMs = startMs;
        mDurationMs = durationMs;
        mPitch = pitch;
    }

    public int getDurationMs() {
        return mDurationMs;
    }

    public int getPitch() {
        return mPitch;
    }

    public int getStartMs() {
        return mStartMs;
    }
}
