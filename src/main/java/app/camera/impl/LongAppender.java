package app.camera.impl;

import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * String building helpers for log lines and toString methods: decoded labels and values appended to
 * a builder, closing characters, and failing a suspended call with an error.
 */
public final class LongAppender {
    private LongAppender() {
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
    public static String concat(String text, CharSequence head, Object tail) {
        return builderOf(head).append(noiseFree(text)).append(tail).toString();
    }

    public static String append(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String appende(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String join(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String joinWithSeparator(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String appendAll(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String appendAndBuild(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String buildMessage(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String appendString(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    public static String concatWithSeparator(String text, CharSequence head, Object tail) {
        return concat(text, head, tail);
    }

    /**
     * Appends the decoded text, the value and the decoded suffix to the head (the same builder when
     * the head is one) and returns the result.
     */
    public static String concatWithBuilder(String text, CharSequence head, Object value,
            String suffix) {
        return builderOf(head).append(noiseFree(text)).append(value).append(noiseFree(suffix)).toString();
    }

    /** concatWithBuilder under the name the video wall's player listener calls. */
    public static String append(String text, CharSequence head, Object value, String suffix) {
        return concatWithBuilder(text, head, value, suffix);
    }

    public static String appendLong(String text, CharSequence head, Object value, String suffix) {
        return concatWithBuilder(text, head, value, suffix);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder appendLong(StringBuilder builder, Object value, String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder appendLongAndText(StringBuilder builder, Object value,
            String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value, String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder appendWithLabel(StringBuilder builder, Object value,
            String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder logBuilder2(StringBuilder builder, Object value, String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value,
            String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder appendLongAndString(StringBuilder builder, Object value,
            String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder appendThen(StringBuilder builder, Object value, String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String nextLabel) {
        return appendLong(builder, value, nextLabel);
    }

    /** Appends the last value and the closing character and returns the finished text. */
    public static String appendAndFinish(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return appendAndFinish(builder, value, close);
    }

    public static String finish(StringBuilder builder, Object value, char close) {
        return appendAndFinish(builder, value, close);
    }

    public static String appendLast(StringBuilder builder, Object value, char close) {
        return appendAndFinish(builder, value, close);
    }

    /** Resumes the suspended call with the error as its failure. */
    public static void fail(Throwable error, Continuation<?> continuation) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }

    public static void resumeWithError(Throwable error, Continuation<?> continuation) {
        fail(error, continuation);
    }

    public static void failWith(Throwable error, Continuation<?> continuation) {
        fail(error, continuation);
    }
}
