package app.collect;

import app.call.tasks.RoomSQLiteQuery;
import app.text.AppUtils;
import java.util.Stack;

/**
 * Builder and loop helpers: stack fill steps that return the next index, decoded text around a
 * value, and pooled Room queries for decoded SQL.
 */
public final class StackLoopHelper {
    private StackLoopHelper() {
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
     * Pushes the decoded text followed by the value onto the stack and returns index + step, the
     * caller's next index.
     */
    public static int pushAndAdvance(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        stack.push(builder.append(noiseFree(text)).append(value).toString());
        return index + step;
    }

    public static int pushNext(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushNumbered(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushAndIncrement(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushAndNext(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int advanceStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushAndStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int appendToStack(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushIndexed(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushEntryAndStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int advanceWithStack(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int loop(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushItem(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    /**
     * Appends the decoded text, the value and the decoded suffix to the head (the same builder when
     * the head is one) and returns the result.
     */
    public static String concat(String text, CharSequence head, Object value, String suffix) {
        return builderOf(head).append(noiseFree(text)).append(value).append(noiseFree(suffix)).toString();
    }

    public static String buildWrapped(String text, CharSequence head, Object value, String suffix) {
        return concat(text, head, value, suffix);
    }

    /**
     * A pooled query for the decoded SQL with room for {@code argCount} bound arguments. The
     * second string repeats the SQL and is not read.
     */
    public static RoomSQLiteQuery acquireQuery(String sql, String sameSql, int argCount) {
        return RoomSQLiteQuery.obtain(argCount, noiseFree(sql));
    }

    public static RoomSQLiteQuery obtain(String sql, String sameSql, int argCount) {
        return acquireQuery(sql, sameSql, argCount);
    }

    public static RoomSQLiteQuery prepareQuery(String sql, String sameSql, int argCount) {
        return acquireQuery(sql, sameSql, argCount);
    }

    public static RoomSQLiteQuery n(String sql, String sameSql, int argCount) {
        return acquireQuery(sql, sameSql, argCount);
    }
}
