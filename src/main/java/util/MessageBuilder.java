package util;

/** Log message builder under the name the simple tran screen (SimpleActivity) builds its error text by. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** The decoded label and the value after it, appended to the builder given: {@link StringConcat#concat}. */
    public static String build(String encodedLabel, StringBuilder builder, Object value) {
        return StringConcat.concat(encodedLabel, builder, value);
    }
}
