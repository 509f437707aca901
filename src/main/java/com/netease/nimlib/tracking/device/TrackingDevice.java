package com.netease.nimlib.tracking.device;

/**
 * The target a detection runs on, by the value the server gives it (tag 1 of a detect notify).
 */
public final class TrackingDevice {
    private final int value;

    private TrackingDevice(int value) {
        this.value = value;
    }

    public static TrackingDevice of(int value) {
        return new TrackingDevice(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "TrackingDevice{" + value + "}";
    }
}
