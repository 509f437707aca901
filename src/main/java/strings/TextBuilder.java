package strings;

import app.camera.impl.LongAppender;

/**
 * toString helper: appends the last value and the closing character and gives the finished text
 * (the same as LongAppender.appendAndBuild, under the name the attachments call).
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return LongAppender.appendAndBuild(builder, value, close);
    }
}
