/*
 * Immutable snapshot of seven integer tuning values, copied from a mutable Builder whose public
 * fields callers assign directly.
 */
package app.settings3;

import pay.api.PayMarker;

public final class Settings2 implements PayMarker {

    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int maxRetries;
    public final int retryDelay;
    public final int poolSize;
    public final int threadCount;

    /**
     * Copies each builder field once, so later changes to the builder do not reach this instance,
     * and a field left unset stays at Java's default zero.
     */
    public Settings2(Builder builder) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        maxRetries = builder.maxRetries;
        retryDelay = builder.retryDelay;
        poolSize = builder.poolSize;
        threadCount = builder.threadCount;
    }

    /**
     * Mutable holder with public fields: callers assign the values they need and pass it to the
     * Settings2 constructor.
     */
    public static final class Builder implements PayMarker {

        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public int maxRetries;
        public int retryDelay;
        public int poolSize;
        public int threadCount;
    }
}
