package app.camera.impl;

/** toString helper: the last value and the closing character (FieldAppender's, under this name). */
public final class SuffixAppender {
    private SuffixAppender() {
    }

    public static String appendLongAndClose(StringBuilder builder, Object value, char close) {
        return FieldAppender.appendLongAndClose(builder, value, close);
    }
}
