/*
 * Settings read by TrafficMonitor: flush interval in milliseconds and merged-report switch.
 */
package app.traffic;

public final class TrafficConfig {
    public long intervalMillis;
    public boolean merged;
}
