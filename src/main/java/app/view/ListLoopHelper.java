package app.view;

import app.text.AppUtils;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;
import java.util.List;

/**
 * Builder and loop helpers: messages of decoded labels and values, list fill steps that return the
 * next index, and list reads of packet bodies.
 */
public final class ListLoopHelper {
    private ListLoopHelper() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** The head itself when it is a builder, else a new builder holding its text. */
    private static StringBuilder builderOf(CharSequence head) {
        return head instanceof StringBuilder ? (StringBuilder) head : new StringBuilder(head);
    }

    /**
     * Appends the decoded text and then the tail to the head (the same builder when the head is
     * one) and returns the result.
     */
    public static String buildMessage(String text, CharSequence head, Object tail) {
        return builderOf(head).append(noiseFree(text)).append(tail).toString();
    }

    public static String format(String text, CharSequence head, Object tail) {
        return buildMessage(text, head, tail);
    }

    public static String formatMessage(String text, CharSequence head, Object tail) {
        return buildMessage(text, head, tail);
    }

    /**
     * Appends the first decoded label and value, then the second, to the head (the same builder
     * when the head is one) and returns the result.
     */
    public static String format(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return builderOf(head).append(noiseFree(firstLabel)).append(first)
                .append(noiseFree(secondLabel)).append(second).toString();
    }

    public static String buildMessage(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return format(firstLabel, head, first, secondLabel, second);
    }

    public static String appendTwoValues(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return format(firstLabel, head, first, secondLabel, second);
    }

    public static String appendTwoInts(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return format(firstLabel, head, first, secondLabel, second);
    }

    public static String appendTwoIntsToString(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return format(firstLabel, head, first, secondLabel, second);
    }

    public static String appendPair(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return format(firstLabel, head, first, secondLabel, second);
    }

    public static String formatLabeledInts(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return format(firstLabel, head, first, secondLabel, second);
    }

    /**
     * Appends the decoded text, the value and the decoded suffix to the head (the same builder when
     * the head is one) and returns the result.
     */
    public static String appendBetween(String text, CharSequence head, Object value,
            String suffix) {
        return builderOf(head).append(noiseFree(text)).append(value).append(noiseFree(suffix)).toString();
    }

    public static String appendTimeValues(String text, CharSequence head, Object value,
            String suffix) {
        return appendBetween(text, head, value, suffix);
    }

    public static String appendValue(String text, CharSequence head, Object value, String suffix) {
        return appendBetween(text, head, value, suffix);
    }

    public static String appendLongWithLabel(String text, CharSequence head, Object value,
            String suffix) {
        return appendBetween(text, head, value, suffix);
    }

    public static String appendLong(String text, CharSequence head, Object value, String suffix) {
        return appendBetween(text, head, value, suffix);
    }

    public static String append(String text, CharSequence head, Object value, String suffix) {
        return appendBetween(text, head, value, suffix);
    }

    public static String appendParts(String text, CharSequence head, Object value, String suffix) {
        return appendBetween(text, head, value, suffix);
    }

    public static String appendMessage(String text, CharSequence head, Object value,
            String suffix) {
        return appendBetween(text, head, value, suffix);
    }

    /**
     * Adds the decoded text followed by the value to the list and returns index + step, the
     * caller's next index.
     */
    public static int addAndAdvance(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        list.add(builder.append(noiseFree(text)).append(value).toString());
        return index + step;
    }

    public static int addNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addAndIncrement(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addAndNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addAndStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addEntryAndStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int appendNumbered(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int advanceListLoop(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addIndexed(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addEntry(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int loop(String text, StringBuilder builder, int value, List<? super String> list,
            int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addItem(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int advanceStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int appendNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    /** Reads one packet body from the reader into the list and returns index + step. */
    public static int readListItem(PacketReader reader, List<? super PacketBody> list, int index,
            int step) {
        PacketBody body = new PacketBody();
        reader.read(body);
        list.add(body);
        return index + step;
    }

    public static int readNext(PacketReader reader, List<? super PacketBody> list, int index,
            int step) {
        return readListItem(reader, list, index, step);
    }

    /**
     * Reads the next property of a packet's list into list and gives the index of the one after
     * it (index + step), as the IM responses' read loops count.
     */
    public static int readEntry(com.netease.nimlib.push.packet.codec.PacketReader reader,
            java.util.List<com.netease.nimlib.push.packet.b.c_2> list, int index, int step) {
        list.add(com.netease.nimlib.push.packet.c.d.a(reader));
        return index + step;
    }
}
