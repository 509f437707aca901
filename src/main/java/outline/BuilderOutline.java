package outline;

import Builders.BooleanAppender;

/** Log-line helpers under the class name the room game fragment builds its delayed-init line by. */
public final class BuilderOutline {
    private BuilderOutline() {
    }

    /** Appends the flag, then the decoded label of the next field (BooleanAppender.appendBoolean). */
    public static StringBuilder appendFlag(StringBuilder builder, boolean flag, String nextLabel) {
        return BooleanAppender.appendBoolean(builder, flag, nextLabel);
    }
}
