package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import java.nio.ByteBuffer;

import app.audio.AudioConfig;

/**
 * Stand-in for the media SDK's native theme matcher (it compares the recorded voice with a
 * reference track; its native library is not in the tree): init takes the recording format and
 * the thresholds the playback nodes read from remote config, setReferenceAudioFormat the
 * reference's format, process takes PCM for the recording (one argument) or for either channel
 * (two, the other null), getDelayPeriod answers the estimated delay, flush drops what was fed
 * and release frees the matcher. The stand-in analyses nothing: it keeps the formats and the
 * thresholds, counts the bytes it is fed, and its delay is always 0.
 */
public final class ThemeMatcher {
    /** The thresholds of the single-input match (ThemeMatchNode). */
    public static class Params {
        public float stdThreshold;
        public float meanHighThreshold;
        public float meanLowThreshold;
        public float mediumHighThreshold;
        public float mediumLowThreshold;
        public float existThreshold;
    }

    /** The thresholds of the two-input match (ThemeMatcherProcessor), the same values. */
    public static final class Thresholds extends Params {
    }

    private AudioConfig format;
    private AudioConfig referenceFormat;
    private Params params;
    private long fedBytes;

    /** Takes the recording format and the thresholds; false when either is missing. */
    public boolean init(AudioConfig format, Params params) {
        if (format == null || params == null) {
            return false;
        }
        this.format = format;
        this.params = params;
        this.fedBytes = 0;
        return true;
    }

    /** Takes the reference track's format; false when it is missing. */
    public boolean setReferenceAudioFormat(AudioConfig referenceFormat) {
        this.referenceFormat = referenceFormat;
        return referenceFormat != null;
    }

    /** Feeds the recording's PCM from the buffer's position to its limit (the position is left as it is). */
    public void process(ByteBuffer pcm) {
        if (pcm != null) {
            fedBytes += pcm.remaining();
        }
    }

    /** Feeds PCM of the recording (first) or the reference (second) channel; a null side is skipped. */
    public void process(ByteBuffer first, ByteBuffer second) {
        process(first);
        process(second);
    }

    /** The estimated delay between the two sides, in milliseconds; the stand-in estimates none. */
    public long getDelayPeriod() {
        return 0L;
    }

    /** Drops what was fed so far. */
    public void flush() {
        fedBytes = 0;
    }

    /** Frees the matcher; init must run again before it is fed. */
    public void release() {
        format = null;
        referenceFormat = null;
        params = null;
        fedBytes = 0;
    }
}
