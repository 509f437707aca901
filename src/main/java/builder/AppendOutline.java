package builder;

import app.handlers.LogFormat;

/** Log line building under the name the rebate scene resolver calls; hands on to LogFormat. */
public final class AppendOutline {
    private AppendOutline() {
    }

    /** Label, value, then the next label, appended to the builder. */
    public static void appendLong(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
        LogFormat.appendLong(encodedLabel, builder, value, encodedNext);
    }
}
