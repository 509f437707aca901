package analytics.params;

import app.text.StringDecoder;

/** Log lines' decoded prefixes, as the media graph's statistics logs start their messages. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Appends the decoded label to the builder and returns the builder, for the rest of the line. */
    public static StringBuilder prefix(String encodedLabel, StringBuilder builder) {
        return builder.append(StringDecoder.stripNoiseChars(encodedLabel));
    }
}
