package app.format;

import app.handlers.LogFormat;

/** Log line builders under the name the data point collector appends its slow-point line by. */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    /** The decoded label, the value and the decoded next label (hands on to LogFormat.appendParts). */
    public static void appendParts(String encodedLabel, StringBuilder builder, Object value, String encodedNext) {
        LogFormat.appendParts(encodedLabel, builder, value, encodedNext);
    }
}
