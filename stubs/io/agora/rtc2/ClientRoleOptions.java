/*
 * Stand-in for the Agora RTC SDK's ClientRoleOptions (the RTC engine is a device/server SDK that
 * the build does not have): the audience's latency level.
 */
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_ULTRA_LOW_LATENCY;
}
