package unnamed;

import app.text.AppUtils;

/** Log message builder under the name the web pay screen (app.pay.web.PayWebActivity) builds its status line by. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** Appends the decoded label, the first value, the decoded separator and the second value to the builder. */
    public static StringBuilder appendPair(String encodedLabel, StringBuilder builder, Object first,
            String separator, Object second) {
        return builder.append(AppUtils.stripNoiseChars(encodedLabel)).append(first)
                .append(AppUtils.stripNoiseChars(separator)).append(second);
    }
}
