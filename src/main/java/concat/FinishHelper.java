package concat;

import app.text.AppUtils;

/**
 * Builder helper: the decoded text, then the value, and the finished string.
 */
public final class FinishHelper {
    private FinishHelper() {
    }

    public static String appendAndFinish(String encoded, StringBuilder builder, Object value) {
        return builder.append(AppUtils.stripNoiseChars(encoded)).append(value).toString();
    }
}
