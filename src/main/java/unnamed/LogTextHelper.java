package unnamed;

/** toString helper under the name the pager container's log lines import: hands on to {@link IntAppend}. */
public final class LogTextHelper {
    private LogTextHelper() {
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendInt(StringBuilder builder, int value, String nextLabel) {
        return IntAppend.append(builder, value, nextLabel);
    }
}
