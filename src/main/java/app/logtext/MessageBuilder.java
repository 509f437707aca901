package app.logtext;

/** Message builders under the name the transcode session's log lines call. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** {@link app.handlers.LogFormat#appendLong}: decoded label, the value, then the decoded next label. */
    public static void appendValue(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
        app.handlers.LogFormat.appendLong(encodedLabel, builder, value, encodedNext);
    }
}
