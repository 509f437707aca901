package formatting;

import format.ValueAppender;

/** ValueAppender.appendFloatAndClose under the name the admin daily data's toString ends by. */
public final class FloatOutline {
    private FloatOutline() {
    }

    /** Appends the value and the closing character; returns the finished text. */
    public static String appendFloat(StringBuilder builder, float value, char closing) {
        return ValueAppender.appendFloatAndClose(builder, value, closing);
    }
}
