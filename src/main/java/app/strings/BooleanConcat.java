package app.strings;

/** Two decoded labels, each followed by its flag, appended to the builder (text.StringFormatter's form). */
public final class BooleanConcat {
    private BooleanConcat() {
    }

    public static String append(String encodedLabel, StringBuilder builder, boolean first, String encodedSecondLabel, boolean second) {
        return text.StringFormatter.appendTwoBooleans(encodedLabel, builder, first, encodedSecondLabel, second);
    }
}
