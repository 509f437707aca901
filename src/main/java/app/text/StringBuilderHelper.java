package app.text;

/** text.StringFormatter's label-and-value message under the name the image recycler logs its trim level by. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** The decoded label and the value, appended to the builder; returns its contents. */
    public static String appendAndBuild(String encodedLabel, StringBuilder builder, int value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }
}
