package trace;

import app.handlers.LogMessages;

/** The flag log line the Glide module (lib_commons CustomGlideModule) writes: hands on to {@link LogMessages}. */
public final class Trace2 {
    private Trace2() {
    }

    /** Appends the decoded label and the flag, then writes the line as a debug line under tag. */
    public static void logFlag(String encoded, StringBuilder builder, boolean flag, String tag) {
        LogMessages.appendAndLog(encoded, builder, flag, tag);
    }
}
