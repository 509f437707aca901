package chat.beltevik.videocall;

/** The binding-tag error messages: the decoded label, then the tag, appended to the builder given. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }

    /** The same message under the nested name some mapper pieces use. */
    public static final class ListLoopHelper {
        private ListLoopHelper() {
        }

        public static String formatMessage(String encodedLabel, StringBuilder builder, Object value) {
            return app.view.ListLoopHelper.formatMessage(encodedLabel, builder, value);
        }

        public static String formatWithBuilder(String encodedLabel, StringBuilder builder, Object value) {
            return formatMessage(encodedLabel, builder, value);
        }
    }
}
