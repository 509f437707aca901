package app.strings;

/** Log message builder under the name the tran service (pay.core.TranService) builds its toast log line by. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** The decoded label and the value after it, appended to the builder given: util.StringConcat.concat. */
    public static String join(String encodedLabel, StringBuilder builder, Object value) {
        return util.StringConcat.concat(encodedLabel, builder, value);
    }
}
