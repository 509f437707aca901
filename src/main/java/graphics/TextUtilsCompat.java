package graphics;

import app.camera.impl.FieldAppender;

/** Error message building under the name the Meta referrer job logs its read failure by. */
public final class TextUtilsCompat {
    private TextUtilsCompat() {
    }

    /** {@link FieldAppender#buildErrorMessage}: the decoded text, then the error. */
    public static String buildErrorMessage(String text, StringBuilder builder, Object error) {
        return FieldAppender.buildErrorMessage(text, builder, error);
    }
}
