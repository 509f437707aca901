package logs;

import unnamed.LogText;

/** The transcoder's quality log under the name it imports: see {@link LogText#logWithInt}. */
public final class PrefixLog {
    private PrefixLog() {
    }

    /** The decoded label and the value as one debug line under tag. */
    public static void write(String encodedLabel, StringBuilder builder, int value, String tag) {
        LogText.logWithInt(encodedLabel, builder, value, tag);
    }
}
