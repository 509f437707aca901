package strings;

import app.camera.impl.LongAppender;

/**
 * toString helper: appends the last value and the closing character and gives the finished text
 * (the same as LongAppender.finish, under the name the attachments call).
 */
public final class StringFinisher {
    private StringFinisher() {
    }

    public static String finish(StringBuilder builder, Object value, char close) {
        return LongAppender.finish(builder, value, close);
    }
}
