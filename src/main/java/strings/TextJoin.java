package strings;

import unnamed.LogPacketHelper;

/** The last piece of a message under the name the transcoder's range check calls: see {@link LogPacketHelper#appendLongAndText}. */
public final class TextJoin {
    private TextJoin() {
    }

    /** Appends the value and the decoded text, and returns the builder's whole text. */
    public static String appendLast(StringBuilder builder, long value, String text) {
        return LogPacketHelper.appendLongAndText(builder, value, text);
    }
}
