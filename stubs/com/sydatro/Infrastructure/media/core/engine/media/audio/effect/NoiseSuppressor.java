package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import java.nio.ByteBuffer;

import app.audio.AudioConfig;

/**
 * Stand-in for the media SDK's native noise suppressor (its native library is not in the tree),
 * with what the noise-suppress processor (app.audio.mix.NoiseSuppressProcessor) calls: made with
 * a suppression level (Params), prepared for a PCM format, fed samples in place (process answers
 * how many samples it put out), flushed on seek and released. The stand-in passes the audio
 * through unchanged: every frame fed comes out as it went in.
 */
public final class NoiseSuppressor {
    /** The suppression level the suppressor is made with (the remote config's level). */
    public static final class Params {
        public final int level;

        public Params(int level) {
            this.level = level;
        }
    }

    private final Params params;
    private boolean prepared;

    public NoiseSuppressor(Params params) {
        this.params = params;
    }

    /** The level it was made with; the processor remakes it when the wanted level differs. */
    public int getNoiseSuppressLevel() {
        return params.level;
    }

    /** Takes the PCM format; false for a format it can't take (no encoding, rate or channels). */
    public boolean prepare(AudioConfig.SampleEncoding encoding, int sampleRate, int channels) {
        prepared = encoding != null && sampleRate > 0 && channels > 0;
        return prepared;
    }

    /**
     * Suppresses noise in the buffer in place and answers the samples put out: the stand-in
     * leaves the samples as they are and puts out all frameCount of them (none before prepare).
     */
    public int process(ByteBuffer buffer, int capacity, int frameCount) {
        if (!prepared || buffer == null) {
            return 0;
        }
        return frameCount;
    }

    /** Drops any audio held back (none in the stand-in). */
    public void flush() {
    }

    /** Frees the suppressor; it must be prepared again before use. */
    public void release() {
        prepared = false;
    }
}
