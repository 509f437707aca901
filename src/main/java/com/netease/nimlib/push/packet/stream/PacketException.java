package com.netease.nimlib.push.packet.stream;

/** A packet that cannot be read: too short or malformed. */
public class PacketException extends RuntimeException {
    public PacketException(String message) {
        super(message);
    }
}
