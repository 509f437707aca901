package builders;

import ai9.ClockSource;

/** ClockSource.appendLong under the name the admin daily data's toString appends its counts by. */
public final class BuilderOutline {
    private BuilderOutline() {
    }

    /** Appends the long value, then the decoded label of the next field. */
    public static StringBuilder appendLong(StringBuilder builder, long value, String label) {
        return ClockSource.appendLong(builder, value, label);
    }
}
