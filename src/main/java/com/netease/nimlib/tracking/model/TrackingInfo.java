package com.netease.nimlib.tracking.model;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.tracking.device.TrackingDevice;

/**
 * A detection the server asked for (DetectNotifyResponse) and reported back (UploadDetectRequest):
 * its target (tag 1), detail (2), extra (3), start and end times (100, 101) and the time it is
 * reported (102, set to when the notify arrived).
 */
public class TrackingInfo {
    private TrackingDevice device;
    private String detail;
    private String extra;
    private Long startTime;
    private Long endTime;
    private Long reportTime;

    public static TrackingInfo fromBody(PacketBody body) {
        TrackingInfo info = new TrackingInfo();
        if (body == null) {
            return info;
        }
        if (body.has(1)) {
            info.device = TrackingDevice.of(body.getInteger(1));
        }
        info.detail = body.getString(2);
        info.extra = body.getString(3);
        if (body.has(100)) {
            info.startTime = body.getLong(100);
        }
        if (body.has(101)) {
            info.endTime = body.getLong(101);
        }
        if (body.has(102)) {
            info.reportTime = body.getLong(102);
        }
        return info;
    }

    /** The time the detection is reported at. */
    public void setTimestamp(long timestamp) {
        this.reportTime = timestamp;
    }

    public TrackingDevice getDevice() {
        return device;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtra() {
        return extra;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getReportTime() {
        return reportTime;
    }

    @Override
    public String toString() {
        return "TrackingInfo{device=" + device + ", detail=" + detail + ", extra=" + extra + ", start=" + startTime
                + ", end=" + endTime + ", report=" + reportTime + "}";
    }
}
