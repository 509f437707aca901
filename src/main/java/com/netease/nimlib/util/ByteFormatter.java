package com.netease.nimlib.util;

/** Bytes as space-separated hex pairs, for packet dumps. */
public final class ByteFormatter {

    private ByteFormatter() {
    }

    public static String format(byte[] data) {
        return data == null ? "null" : format(data, 0, data.length);
    }

    /** {@code count} bytes from {@code offset}, clipped to the array. */
    public static String format(byte[] data, int offset, int count) {
        if (data == null) {
            return "null";
        }
        int start = Math.max(0, offset);
        int end = Math.min(data.length, start + Math.max(0, count));
        StringBuilder builder = new StringBuilder(Math.max(0, end - start) * 3);
        for (int i = start; i < end; i++) {
            if (i > start) {
                builder.append(' ');
            }
            builder.append(Character.forDigit((data[i] >> 4) & 0xF, 16)).append(Character.forDigit(data[i] & 0xF, 16));
        }
        return builder.toString();
    }
}
