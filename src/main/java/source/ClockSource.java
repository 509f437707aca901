package source;

import unnamed.IntAppend;

/** toString helper under the name the screen-record service's size log imports: hands on to {@link IntAppend}. */
public final class ClockSource {
    private ClockSource() {
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder append(StringBuilder builder, int value, String nextLabel) {
        return IntAppend.append(builder, value, nextLabel);
    }
}
