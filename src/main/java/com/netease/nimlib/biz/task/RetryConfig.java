package com.netease.nimlib.biz.task;

/** How often a request is retried and how long each try waits for its response, in seconds. */
public class RetryConfig {
    /** One retry, 30 seconds a try. */
    public static final RetryConfig DEFAULT = new RetryConfig(1, 30);
    /** No retry, 30 seconds. */
    public static final RetryConfig NONE = new RetryConfig(0, 30);

    private final int retryCount;
    private final int timeout;

    public RetryConfig(int retryCount, int timeout) {
        this.retryCount = Math.max(retryCount, 0);
        this.timeout = timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Seconds each try waits; 0 or less waits without a timeout. */
    public int getTimeout() {
        return timeout;
    }
}
