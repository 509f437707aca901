package animation;

import app.animation.TextJoiner;

/**
 * The log-tag joiner (app.animation.AfterCallActionData's, the decoded head, the middle and the
 * decoded tail) under the package and name the call screen and background service import.
 */
public final class AfterCallActionData {
    private AfterCallActionData() {
    }

    public static String buildTag(String head, String middle, String tail) {
        return TextJoiner.join(head, middle, tail);
    }
}
