package app.animation;

/** The diagnostics routines' log-tag joiner: the decoded head, the middle and the decoded tail. */
public final class AfterCallActionData {
    private AfterCallActionData() {
    }

    public static String combine(String head, String middle, String tail) {
        return TextJoiner.combine(head, middle, tail);
    }

    public static String compose(String head, String middle, String tail) {
        return TextJoiner.join(head, middle, tail);
    }
}
