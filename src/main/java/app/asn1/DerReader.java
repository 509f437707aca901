package app.asn1;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

import app.text.AppUtils;

public final class DerReader {

    public final byte[] data;
    public int position;

    public DerReader(byte[] data) {
        this.data = data;
    }

    /**
     * Returns the next count bytes and advances position by count. If fewer bytes remain, it
     * throws and leaves position unchanged.
     */
    public final byte[] readBytes(int count) throws IllegalArgumentException {
        int end = position + count;
        byte[] data = this.data;

        if (end > data.length) {
            throw new IllegalArgumentException(
                    AppUtils.stripNoiseChars("dat$a r%ema&in ")
                            + (data.length - position) +
                            AppUtils.stripNoiseChars(" le$ss %the&n ")
                            + count
            );
        }

        List<Byte> sub = ArraysKt.slice(data, RangesKt.until(position, end));
        position += count;

        return CollectionsKt.toByteArray(sub);
    }

    /**
     * Reads a DER length. In short form the first byte is the length, so 0x05 gives 5.
     */
    public final int readLength() {
        byte[] firstBytes = readBytes(1);
        if (firstBytes.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        int first = firstBytes[0] & 0xFF;
        if (first < 128) {
            return first;
        }
        // long form: the low seven bits give the number of length bytes
        int count = first - 128;
        byte[] lenBytes = readBytes(count);
        List<Byte> padded = new ArrayList<>(lenBytes.length);
        for (byte b : lenBytes) {
            padded.add(b);
        }
        // Left-pads the length bytes to four for the big-endian assembly below. For example, 0x82
        // 0x01 0x00 reads two bytes and gives 256.
        while (padded.size() < 4) {
            padded.add(0, (byte) 0);
        }
        byte[] finalArray = CollectionsKt.toByteArray(padded);
        return ((finalArray[0] & 0xFF) << 24)
                | ((finalArray[1] & 0xFF) << 16)
                | ((finalArray[2] & 0xFF) << 8)
                | (finalArray[3] & 0xFF);
    }
}
