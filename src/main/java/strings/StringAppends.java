package strings;

/** app.handlers.LogFormat.appendLong (decoded label, value, decoded next label) under the name the game status log appends its timestamp by. */
public final class StringAppends {
    private StringAppends() {
    }

    public static void appendLong(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
        app.handlers.LogFormat.appendLong(encodedLabel, builder, value, encodedNext);
    }
}
