package unnamed;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.log.Logger;
import text.StringDecoder;

import com.google.protobuf.CodedOutputStream;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.push.packet.a_2;

import java.util.Map;

public final class LogPacketHelper {

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendValue(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** appendValue under the name the fixed-duration command's toString calls. */
    public static StringBuilder appendField(StringBuilder builder, Object value, String encodedLabel) {
        return appendValue(builder, value, encodedLabel);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendBoxedAndText(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    public static int addEncodedSize(int value, int first, int second) {
        // This is the computeUInt32SizeNoTag result plus both ints; the int sum wraps on overflow.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second;
    }

    /** joinWithInts under the name the index checks build their out-of-range message by. */
    public static String concatMixed(String prefix, int first, String separator, int second, String suffix) {
        return joinWithInts(prefix, first, separator, second, suffix);
    }

    public static String joinWithInts(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String appendLongAndText(StringBuilder builder, long value, String text) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(text));
        return builder.toString();
    }

    public static void appendIntegerAndText(StringBuilder builder, Integer value, String text) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(text));
    }

    public static byte logAndReadByte(String message, a_2 packet) {
        // The message is logged before the byte is read from the packet.
        b_2.J(StringDecoder.stripNoiseChars(message));
        return packet.i();
    }

    public static String appendMap(String prefix, Map map) {
        // The map is appended through its toString form.
        return new StringBuilder(prefix).append(map).toString();
    }

    /** {@link #appendMap} under the name the JS bridge commands call. */
    public static String concatWithMap(String prefix, Map<?, ?> map) {
        return appendMap(prefix, map);
    }

    public static byte logAndGetByte(String message, PacketHeader header) {
        // The message is logged before the header's service id is read.
        Logger.logLine(StringDecoder.stripNoiseChars(message));
        return header.getChannelId();
    }
}
