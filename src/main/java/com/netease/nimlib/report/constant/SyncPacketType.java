package com.netease.nimlib.report.constant;

/**
 * Sync packets a sync trace records, by the service and command of their header: the answer to the
 * sync request (service 5, command 1) and the follow-up sync data (service 12, commands 5 and 6).
 */
public enum SyncPacketType {
    PRIMARY_SYNC(1, 5, new int[]{1}),
    SECONDARY_SYNC(2, 12, new int[]{5, 6});

    private final int code;
    private final int service;
    private final int[] commands;

    SyncPacketType(int code, int service, int[] commands) {
        this.code = code;
        this.service = service;
        this.commands = commands;
    }

    public int getCode() {
        return code;
    }

    /** The type of a header's service (channel) and command; null for any other packet. */
    public static SyncPacketType fromChannelAndService(byte channel, byte service) {
        for (SyncPacketType type : values()) {
            if (type.service != channel) {
                continue;
            }
            for (int command : type.commands) {
                if (command == service) {
                    return type;
                }
            }
        }
        return null;
    }
}
