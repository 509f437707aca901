/*
 * Stores each tag's value as text. Typed puts convert numbers and booleans to text, and typed
 * getters parse them back, with any failure read as 0. writeTo and readFrom move the same
 * tag-to-text map to and from the varint-framed form of PacketWriter and PacketReader. readFrom
 * adds to the entries already held rather than clearing them.
 */
package com.netease.nimlib.push.packet.body;

import com.netease.nimlib.push.packet.stream.PacketReader;
import com.netease.nimlib.push.packet.stream.PacketWriter;

import java.util.Map;
import java.util.TreeMap;

/**
 * A property: the SDK's message body, string values under small integer tags. Numbers are kept as
 * their decimal text; a missing or unreadable number reads as 0. On the wire it is the count, then
 * each tag and value.
 */
public class PacketBody {
    /**
     * A TreeMap keeps tags in ascending order, so writeTo, toMap and toString list entries by tag
     * whatever order they were put in.
     */
    private final TreeMap<Integer, String> values = new TreeMap<>();

    public PacketBody() {
    }

    public PacketBody(Map<Integer, String> values) {
        this.values.putAll(values);
    }

    public PacketBody put(int tag, String value) {
        // A null value is skipped, so any earlier value under that tag stays in place instead of
        // being removed.
        if (value != null) {
            values.put(tag, value);
        }
        return this;
    }

    public PacketBody put(int tag, int value) {
        values.put(tag, Integer.toString(value));
        return this;
    }

    public PacketBody put(int tag, long value) {
        values.put(tag, Long.toString(value));
        return this;
    }

    public PacketBody put(int tag, double value) {
        values.put(tag, Double.toString(value));
        return this;
    }

    public double getDouble(int tag) {
        String text = values.get(tag);
        if (text == null || text.isEmpty()) {
            return 0d;
        }
        try {
            // Surrounding blanks are trimmed; text that is not a number, such as "abc", gives 0.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public PacketBody put(int tag, boolean value) {
        // Booleans are stored as "1" or "0"; there is no boolean getter here, but getInt reads
        // them back as 1 or 0.
        values.put(tag, value ? "1" : "0");
        return this;
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public boolean contains(int tag) {
        return values.containsKey(tag);
    }

    public String getString(int tag) {
        return values.get(tag);
    }

    public String readString(int tag) {
        return values.get(tag);
    }

    public int getInt(int tag) {
        // The text is parsed as a long and then cast, so a value beyond int range keeps only its
        // low 32 bits: "4294967297" reads as 1.
        return (int) parse(values.get(tag));
    }

    public int getInteger(int tag) {
        return (int) parse(values.get(tag));
    }

    public long getLong(int tag) {
        return parse(values.get(tag));
    }

    public long readLong(int tag) {
        return parse(values.get(tag));
    }

    public void remove(int tag) {
        values.remove(tag);
    }

    public int size() {
        return values.size();
    }

    public Map<Integer, String> toMap() {
        // Returns a copy, so changes to the map do not reach this body.
        return new TreeMap<>(values);
    }

    public void writeTo(PacketWriter writer) {
        // Example: a body holding only tag 1 = "a" writes the bytes 01 01 01 61, which are the
        // count, the tag, the string length and the UTF-8 byte.
        writer.writeLength(values.size());
        for (Map.Entry<Integer, String> entry : values.entrySet()) {
            writer.writeLength(entry.getKey());
            writer.writeString(entry.getValue());
        }
    }

    public void readFrom(PacketReader reader) {
        // Read entries are added to any already held, and a tag read twice keeps the later value;
        // a short packet throws PacketException partway through, leaving the entries read so far.
        int count = reader.readLength();
        for (int i = 0; i < count; i++) {
            int tag = reader.readLength();
            values.put(tag, reader.readString());
        }
    }

    private static long parse(String text) {
        if (text == null || text.isEmpty()) {
            return 0L;
        }
        try {
            // Decimal text such as "12.5" fails Long.parseLong and reads as 0, as does empty or
            // missing text.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
