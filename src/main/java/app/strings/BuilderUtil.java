package app.strings;

/** util.StringConcat's message builder under the name the pay config classes call it by. */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    /** The decoded label and then the value, appended to the builder; returns its contents. */
    public static String concat(String encodedLabel, StringBuilder builder, Object value) {
        return util.StringConcat.concat(encodedLabel, builder, value);
    }
}
