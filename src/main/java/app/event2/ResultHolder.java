/*
 * Immutable holder for one HeartbeatResponse, stored as given with no null check.
 */
package app.event2;

public final class ResultHolder {
    public final HeartbeatResponse result;

    public ResultHolder(HeartbeatResponse result) {
        this.result = result;
    }
}
