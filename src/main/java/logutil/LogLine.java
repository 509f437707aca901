package logutil;

import app.view.ListLoopHelper;

/**
 * The log line helper the audio player's stuck report (app.playback.AudioPlayer2.onStopped) builds
 * its line with.
 */
public final class LogLine {
    private LogLine() {
    }

    /**
     * Appends the decoded label, the value and the decoded next label to the builder (the same
     * builder, so the caller goes on appending) and returns the text so far.
     */
    public static String appendPair(String label, StringBuilder builder, long value, String nextLabel) {
        return ListLoopHelper.appendBetween(label, builder, value, nextLabel);
    }
}
