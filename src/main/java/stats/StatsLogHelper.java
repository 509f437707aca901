package stats;

import analytics.params.FileStringUtils;

/** Log-line building for the statistics log, under the name the audio capture monitor calls. */
public final class StatsLogHelper {
    private StatsLogHelper() {
    }

    /**
     * {@link FileStringUtils#appendTranslatedAndReset}: the hidden text goes onto builder, and a
     * fresh builder comes back for the rest of the line.
     */
    public static StringBuilder startWith(String encodedText, StringBuilder builder) {
        return FileStringUtils.appendTranslatedAndReset(encodedText, builder);
    }
}
