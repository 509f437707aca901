package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.stream.PacketException;

import java.util.ArrayList;
import java.util.List;

/** Reading and writing of the common packet parts: properties, string lists and frame lengths. */
public final class PacketCodec {

    private PacketCodec() {
    }

    public static PacketBody readBody(PacketReader reader) {
        PacketBody body = new PacketBody();
        body.readFrom(reader);
        return body;
    }

    public static PacketBody readProperty(PacketReader reader) {
        return readBody(reader);
    }

    public static PacketBody decodeBody(PacketReader reader) {
        return readBody(reader);
    }

    public static List<String> readStringList(PacketReader reader) {
        int count = reader.readLength();
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(reader.readString());
        }
        return list;
    }

    public static void writeStringList(Packet packet, List<String> list) {
        if (list == null) {
            packet.putSize(0);
            return;
        }
        packet.putSize(list.size());
        for (String item : list) {
            packet.put(item);
        }
    }

    /** A list: its size, then each item in the form of its type. */
    public static void writeList(Packet packet, List<?> list) {
        if (list == null) {
            packet.putSize(0);
            return;
        }
        packet.putSize(list.size());
        for (Object item : list) {
            if (item instanceof String) {
                packet.put((String) item);
            } else if (item instanceof Long) {
                packet.put((long) (Long) item);
            } else if (item instanceof Integer) {
                packet.put((int) (Integer) item);
            } else if (item instanceof Short) {
                packet.put((short) (Short) item);
            } else if (item instanceof Byte) {
                packet.put((byte) (Byte) item);
            } else if (item instanceof Boolean) {
                packet.put((boolean) (Boolean) item);
            } else if (item instanceof byte[]) {
                packet.put((byte[]) item);
            } else if (item instanceof PacketBody) {
                packet.put((PacketBody) item);
            } else if (item instanceof com.netease.nimlib.push.packet.marshal.Packet) {
                packet.put((com.netease.nimlib.push.packet.marshal.Packet) item);
            } else {
                packet.put(String.valueOf(item));
            }
        }
    }

    /** A frame length as varint bytes. */
    public static byte[] encodeLength(int length) {
        Packet packet = new Packet();
        packet.writeLength(length);
        return packet.build();
    }

    /** The frame length at the start of bytes; PacketException when it is not complete. */
    public static int decodeLength(byte[] bytes) {
        int value = 0;
        for (int i = 0, shift = 0; i < bytes.length && shift < 35; i++, shift += 7) {
            value |= (bytes[i] & 0x7f) << shift;
            if ((bytes[i] & 0x80) == 0) {
                return value;
            }
        }
        throw new PacketException("incomplete length");
    }
}
