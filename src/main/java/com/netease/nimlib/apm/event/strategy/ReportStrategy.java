package com.netease.nimlib.apm.event.strategy;

/**
 * How events are reported, as the strategy answer gives it: the endpoint, the longest an event may
 * wait (ms), the shortest and longest gap between reports (ms) and the most events per report.
 */
public class ReportStrategy {

    private String endpoint;
    private long maxDelay;
    private long maxInterval;
    private long minInterval;
    private int maxSize;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public long getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
    }

    public long getMaxInterval() {
        return maxInterval;
    }

    public void setMaxInterval(long maxInterval) {
        this.maxInterval = maxInterval;
    }

    public long getMinInterval() {
        return minInterval;
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public String toString() {
        return "ReportStrategy{endpoint=" + endpoint + ", maxDelay=" + maxDelay + ", maxInterval=" + maxInterval
                + ", minInterval=" + minInterval + ", maxSize=" + maxSize + "}";
    }
}
