package strings;

/**
 * LogFormat.appendLong under the class name the video capture check builds its log line by (Java
 * can't alias an import): the decoded label, the value, then the decoded next label.
 */
public final class TagAppender {
    private TagAppender() {
    }

    public static void appendTag(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
        app.handlers.LogFormat.appendLong(encodedLabel, builder, value, encodedNext);
    }
}
