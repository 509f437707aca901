package app.util3;

import analytics.params.FileStringUtils;

/** The time formatter's helpers under the holder name TimerFlowKt.formatTwoDigits reads them by. */
public final class FormatHolder {
    private FormatHolder() {
    }

    public static final class FieldFormatter {
        private FieldFormatter() {
        }

        /** A one-digit value after its decoded prefix (FileStringUtils.appendTranslatedInt, as the two-digit branch builds its text). */
        public static String padInt(String encodedPrefix, int value) {
            return FileStringUtils.appendTranslatedInt(encodedPrefix, new StringBuilder(), value);
        }
    }
}
