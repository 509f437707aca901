/*
 * Holds the outbound call switch from enable_outbound_call and the interval from
 * trigger_interval_second; with either key missing, Gson leaves false or 0. Equality, hash and
 * text cover both fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Outbound calls: whether they are on and how often (seconds) the timer checks.
 */
public final class OutboundCallConfig {
    @SerializedName("enable_outbound_call")
    private boolean enableOutboundCall;
    /**
     * Counted in seconds; a timer that takes milliseconds needs it multiplied by 1000, so 30
     * becomes 30000.
     */
    @SerializedName("trigger_interval_second")
    private int triggerIntervalSecond;

    public OutboundCallConfig() {
    }

    /**
     * Named getEnableOutboundCall rather than isEnableOutboundCall, so callers reach the boolean
     * through this getter name.
     */
    public boolean getEnableOutboundCall() {
        return enableOutboundCall;
    }

    public void setEnableOutboundCall(boolean enableOutboundCall) {
        this.enableOutboundCall = enableOutboundCall;
    }

    public int getTriggerIntervalSecond() {
        return triggerIntervalSecond;
    }

    public void setTriggerIntervalSecond(int triggerIntervalSecond) {
        this.triggerIntervalSecond = triggerIntervalSecond;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutboundCallConfig)) return false;
        OutboundCallConfig that = (OutboundCallConfig) o;
        return enableOutboundCall == that.enableOutboundCall
                && triggerIntervalSecond == that.triggerIntervalSecond;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enableOutboundCall, triggerIntervalSecond);
    }

    @Override
    public String toString() {
        return "OutboundCallConfig(enableOutboundCall=" + enableOutboundCall + ", triggerIntervalSecond=" + triggerIntervalSecond + ")";
    }
}
