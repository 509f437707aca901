/*
 * Immutable set of connection, retry, pool and video encoding values, copied field by field from a
 * mutable Builder when the constructor runs. Every Builder field starts at 0, so any value left
 * unset ends as 0, and nothing checks ranges. Later changes to a Builder do not reach a Settings2
 * already built from it.
 */
package app.settings3;

import pay.api.PayMarker;

public final class Settings2 implements PayMarker {

    /**
     * Connection, retry and pool values; this class fixes no units for them.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int maxRetries;
    public final int retryDelay;
    public final int poolSize;
    public final int threadCount;

    /** The video encoding the transcode builds: size, rate, bit rate, key frame interval, rotation and bit rate mode. */
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitRate;
    public final int keyFrameInterval;
    public final int rotation;
    public final int bitrateMode;

    public Settings2(Builder builder) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        maxRetries = builder.maxRetries;
        retryDelay = builder.retryDelay;
        poolSize = builder.poolSize;
        threadCount = builder.threadCount;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        bitRate = builder.bitRate;
        keyFrameInterval = builder.keyFrameInterval;
        rotation = builder.rotation;
        bitrateMode = builder.bitrateMode;
    }

    public static final class Builder implements PayMarker {

        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public int maxRetries;
        public int retryDelay;
        public int poolSize;
        public int threadCount;
        public int width;
        public int height;
        public int frameRate;
        public int bitRate;
        public int keyFrameInterval;
        public int rotation;
        public int bitrateMode;
    }
}
