package textutil;

import stats.StatsLogHelper;

/** The statistics log line's start under the name the audio player calls: see {@link StatsLogHelper#startWith}. */
public final class BuilderText {
    private BuilderText() {
    }

    /** The hidden text goes onto builder, and a fresh builder comes back for the rest of the line. */
    public static StringBuilder begin(String encodedText, StringBuilder builder) {
        return StatsLogHelper.startWith(encodedText, builder);
    }
}
