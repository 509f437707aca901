package com.netease.share.media.internal.audio;

/**
 * Stand-in for the NetEase media library's native audio processor (echo cancellation and the
 * AAC/AMR encoder), which this build does not have. init refuses, so a recording can't start and
 * the recorder reports the failure; process encodes nothing.
 */
public final class AudioProcessModule {
    private static volatile boolean initialized;

    private AudioProcessModule() {
    }

    /** Sets up the encoder; false, as there is no native encoder. */
    public static boolean init(int sampleRate, byte codec, boolean enableAEC) {
        initialized = false;
        return initialized;
    }

    /** Encodes a frame into out; the encoded length, 0 without an encoder. */
    public static int process(byte[] data, int size, byte[] out) {
        return initialized ? size : 0;
    }

    public static void release() {
        initialized = false;
    }
}
