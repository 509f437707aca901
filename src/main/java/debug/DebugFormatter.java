package debug;

import java.util.List;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class DebugFormatter {
    private DebugFormatter() {
    }

    /** {@link app.handlers.LogFormat#appendLong} under the name the audio capture's stuck report calls. */
    public static void appendLong(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
        app.handlers.LogFormat.appendLong(encodedLabel, builder, value, encodedNext);
    }

    public static String buildMessage(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }

    /**
     * app.view.ListLoopHelper's two-label message (first label and value, then the second), under
     * the name the sound pool's load listener calls it by.
     */
    public static String format(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return app.view.ListLoopHelper.format(firstLabel, head, first, secondLabel, second);
    }

    /** Appends the value to the builder and adds the builder's contents to parts. */
    public static void appendField(Object value, StringBuilder builder, List<String> parts) {
        builder.append(value);
        parts.add(builder.toString());
    }

    /**
     * app.view.ListLoopHelper's two-label message (first label and value, then the second), under
     * the nested name the EXIF reader's logs call it by.
     */
    public static final class ListLoopHelper {
        private ListLoopHelper() {
        }

        /** {@link app.handlers.LogFormat#appendLong} under the name the IM connect report builds its line by. */
        public static void appendActionDetails(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
            app.handlers.LogFormat.appendLong(encodedLabel, builder, value, encodedNext);
        }

        public static String formatTwoInts(String firstLabel, CharSequence head, Object first,
                String secondLabel, Object second) {
            return app.view.ListLoopHelper.format(firstLabel, head, first, secondLabel, second);
        }
    }
}
