/*
 * Finds the image orientation value in a stream by walking JPEG segments to the APP1 segment,
 * reading that segment's body into memory, and then searching the first TIFF image file directory
 * for tag 0x0112. The constructor wraps the stream in a StreamHolder, and readOrientation consumes
 * it from its current position onward, so the stream has to start at the image's first byte. Bytes
 * that readOrientation reads are not restored. Failure paths return -1, some of them after a
 * debug-level log. hasBytes guards the fixed-size reads from the in-memory body.
 */
package app.image2;

import analytics.params.FormatHelper;
import app.text.StringDecoder;
import debug.DebugFormatter;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

// Reads the EXIF orientation tag from a JPEG or TIFF stream.
public final class ExifOrientationReader {
    /**
     * The stream position is shared state here: readOrientation advances it and never rewinds it.
     */
    public final StreamHolder reader;

    public ExifOrientationReader(InputStream stream) {
        this.reader = new StreamHolder(stream);
    }

    /**
     * The APP1 body must be longer than this prefix and start with it, byte for byte, before it is
     * parsed.
     */
    public static final byte[] ExifHeader = StringDecoder.AppUtils.stripNoiseChars("").getBytes(StandardCharsets.UTF_8);

    public static final class StreamHolder {
        public final InputStream stream;

        public StreamHolder(InputStream stream) {
            this.stream = stream;
        }
    }

    /**
     * This array is indexed by an entry's data type to get the size of one component. A type at or
     * beyond its length is rejected before the lookup.
     */
    public static final int[] componentSizes = {};

    /**
     * Returns true when byteCount bytes fit from offset to the end of the buffer. The buffer's
     * position stays 0 because only absolute gets are used, so remaining() equals the body size.
     * With remaining 20, offset 10 and byteCount 8, it checks 10 >= 8 and returns true; offset 14
     * leaves 6 and returns false. A negative offset is refused.
     */
    private static boolean hasBytes(ByteBuffer buffer, int offset, int byteCount) {
        return offset >= 0 && buffer.remaining() - offset >= byteCount;
    }

    public final int readOrientation() throws IOException {
        StreamHolder outer = this.reader;

        // Joins the first two bytes into a big-endian 16-bit marker, so bytes 0xFF and 0xD8 give
        // 0xFFD8. The masks keep each byte in its 8-bit slot.
        int firstByte = outer.stream.read();
        int b1 = (firstByte << 8) & 0xFF00;
        int secondByte = outer.stream.read();
        int jpegMark = secondByte & 0xFF;
        int marker = b1 | jpegMark;

        // The JPEG test passes any marker that contains all the bits of 0xFFD8. The values 0x4D4D
        // and 0x4949 are the TIFF byte-order marks.
        if ((marker & 0xFFD8) != 0xFFD8 && marker != 0x4D4D && marker != 0x4949) {
            if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars("") + marker);
            }
            return -1;
        }

        // Stays -1 unless an APP1 segment is found, and then holds the number of body bytes to
        // read.
        int bodySize = -1;
        while (true) {
            // At end of stream, read() gives -1, which the mask turns into 0xFF, so the stream end
            // is caught by later checks.
            int readSegmentMark = outer.stream.read() & 0xFF;
            short segmentMark = (short) readSegmentMark;

            if (segmentMark != 0xFF) {
                if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                    Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars("") + segmentMark);
                }
                break;
            }

            int rawMarkerType = outer.stream.read() & 0xFF;
            short markerType = (short) rawMarkerType;

            // 0xDA starts the scan data and 0xD9 ends the image, so either one stops the search
            // with bodySize still -1.
            if (markerType == 0xDA) {
                break;
            }
            if (markerType == 0xD9) {
                if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                    Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars(""));
                }
                break;
            }

            int c1 = (outer.stream.read() << 8) & 0xFF00;
            int c2 = outer.stream.read() & 0xFF;
            // The stored length counts its own two bytes, so a stored 0x0010 leaves 14 body bytes.
            int segmentLength = (c1 | c2) - 2;

            // 0xE1 is APP1. The loop ends here with the stream positioned at the first byte of the
            // body.
            if (markerType == 0xE1) {
                bodySize = segmentLength;
                break;
            }

            long numSkipped = 0;
            if (segmentLength >= 0) {
                long amountToSkip1 = segmentLength;
                long amountToSkip = amountToSkip1;
                // skip may move fewer bytes than asked, or none at all. A single read() then tells
                // a stall apart from the end of the stream.
                while (amountToSkip > 0L) {
                    long actuallySkipped = outer.stream.skip(amountToSkip);
                    if (actuallySkipped > 0L) {
                        amountToSkip -= actuallySkipped;
                    } else {
                        int read = outer.stream.read();
                        if (read == -1) {
                            break;
                        }
                        amountToSkip -= 1L;
                    }
                }
                numSkipped = segmentLength - amountToSkip;
            }
            // A short skip means the stream ended inside the segment. A negative segmentLength
            // leaves numSkipped at 0 and also lands here. In both cases the search ends with
            // bodySize at -1.
            if (numSkipped != segmentLength) {
                if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                    String tag = StringDecoder.AppUtils.stripNoiseChars("");
                    StringBuilder builder = new StringBuilder();
                    FormatHelper.ComposeMeasureHelper.appendTwoIntsTranslated("", builder, markerType, "", segmentLength);
                    Log.d(tag, builder.append(StringDecoder.AppUtils.stripNoiseChars("")).append(numSkipped).toString());
                }
                break;
            }
        }

        if (bodySize < 0) {
            if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars(""));
            }
            return -1;
        }

        byte[] data = new byte[bodySize];
        int bytesRead = 0;
        // read may fill only part of the array, so the loop continues until the body is full or
        // the stream ends.
        while (bytesRead < bodySize) {
            int read = outer.stream.read(data, bytesRead, bodySize - bytesRead);
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }

        if (bytesRead != bodySize) {
            if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                Log.d(StringDecoder.AppUtils.stripNoiseChars(""), DebugFormatter.ListLoopHelper.formatTwoInts("", new StringBuilder(), bodySize, "", bytesRead));
            }
            return -1;
        }

        // A body whose length is equal to or shorter than the prefix fails this test without any
        // bytes being compared.
        boolean checkExifHeaderPresence =
                bodySize > ExifHeader.length;
        if (checkExifHeaderPresence) {
            int currentHeaderMatch = 0;
            while (currentHeaderMatch < ExifHeader.length) {
                if (data[currentHeaderMatch] != ExifHeader[currentHeaderMatch]) {
                    checkExifHeaderPresence = false;
                    break;
                }
                currentHeaderMatch++;
            }
        }

        if (!checkExifHeaderPresence) {
            if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars(""));
            }
            return -1;
        }

        boolean isLittleEndian;
        int offset;

        // wrap shares the array without copying it. The buffer starts big-endian until the TIFF
        // byte-order mark is read.
        ByteBuffer buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(bodySize);

        offset = StringDecoder.AppUtils.stripNoiseChars("").length();
        // The TIFF header is taken to start at offset. The eight bytes checked hold the two-byte
        // order mark, a two-byte field and the four-byte first-IFD offset.
        if (!hasBytes(buffer, offset, 8)) {
            return -1;
        }
        short byteOrderIdentifier = buffer.getShort(offset);
        // 0x4D4D and 0x4949 read the same in either byte order, so a big-endian getShort can
        // identify them. Any other value is logged and parsing continues big-endian.
        if (byteOrderIdentifier == 0x4D4D) {
            isLittleEndian = false;
        } else if (byteOrderIdentifier == 0x4949) {
            isLittleEndian = true;
        } else {
            isLittleEndian = false;
            if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars("") + byteOrderIdentifier);
            }
        }

        buffer.order(isLittleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        int tiffHeaderOffset = offset;
        // The stored IFD offset is relative to the TIFF header. With the header at 6 and a stored
        // 8, the IFD starts at 14.
        int firstIfdOffset = tiffHeaderOffset + buffer.getInt(tiffHeaderOffset + 4);

        offset = firstIfdOffset;
        if (!hasBytes(buffer, offset, 2)) {
            return -1;
        }
        // An IFD is a two-byte entry count followed by 12-byte entries, each holding a tag, a
        // type, a count and a four-byte value field. The count is signed, so a stored value of
        // 0x8000 or more gives no iterations.
        short tagCount = buffer.getShort(offset);
        offset += 2;
        for (int i = 0; i < tagCount; i++) {
            // With offset 16, entry 2 starts at 16 + 24 = 40.
            int entryStart = offset + (i * 12);
            // An entry that would run past the body ends the search instead of letting getShort
            // throw.
            if (!hasBytes(buffer, entryStart, 12)) {
                return -1;
            }
            short tagId = buffer.getShort(entryStart);

            if (tagId == 0x0112) {
                short dataType = buffer.getShort(entryStart + 2);
                // A type outside 1 to 12, or one without a componentSizes slot, is logged, and the
                // loop moves on to the next entry.
                if (dataType < 1 || dataType > 12 || dataType >= componentSizes.length) {
                    if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                        Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars("") + dataType);
                    }
                } else {
                    int dataCount = buffer.getInt(entryStart + 4);
                    if (dataCount < 0) {
                        if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                            Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars(""));
                        }
                    } else {
                        if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                            String tag = StringDecoder.AppUtils.stripNoiseChars("");
                            StringBuilder builder = new StringBuilder();
                            FormatHelper.ComposeMeasureHelper.appendTwoIntsTranslated("", builder, i, "", tagId);
                            Log.d(tag, DebugFormatter.ListLoopHelper.formatTwoInts("", builder, dataType, "", dataCount));
                        }

                        int componentSize = componentSizes[dataType];
                        int totalByteCount = componentSize + dataCount;
                        // Values longer than four bytes sit outside the entry and are reached
                        // through an offset. Only an inline value is read here, so longer values
                        // are logged and the loop moves on.
                        if (totalByteCount > 4) {
                            if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                                Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars("") + dataType);
                            }
                        } else {
                            int valueOffset = entryStart + 8;
                            if (valueOffset < 0 || valueOffset > buffer.remaining()) {
                                if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                                    Log.d(StringDecoder.AppUtils.stripNoiseChars(""), DebugFormatter.ListLoopHelper.formatTwoInts("", new StringBuilder(), valueOffset, "", tagId));
                                }
                            } else if (totalByteCount < 0 || totalByteCount + valueOffset > buffer.remaining()) {
                                if (Log.isLoggable(StringDecoder.AppUtils.stripNoiseChars(""), Log.DEBUG)) {
                                    Log.d(StringDecoder.AppUtils.stripNoiseChars(""), StringDecoder.AppUtils.stripNoiseChars("") + tagId);
                                }
                            } else {
                                // The orientation is the first short of the value field, read in
                                // the file's byte order.
                                int orientation = buffer.getShort(valueOffset);
                                return orientation;
                            }
                        }
                    }
                }
            }
        }

        // Reached when the first IFD has no readable orientation entry.
        return -1;
    }
}
