package util;

import app.camera.impl.FieldAppender;

/** The log-line builder helper AudioRecordingMonitor names; hands on to FieldAppender. */
public final class FormatHelper {
    private FormatHelper() {
    }

    /** Appends the value and then the decoded label of the next field. */
    public static StringBuilder appendValueAndLabel(StringBuilder builder, Object value, String nextLabel) {
        return FieldAppender.appendValueAndLabel(builder, value, nextLabel);
    }
}
