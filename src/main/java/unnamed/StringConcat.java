package unnamed;

/** The four-part error text under the name the purchase flow builds it by (hands on to RequestHelper.concatFour). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatFour(String prefix, int value, String separator, String suffix) {
        return RequestHelper.concatFour(prefix, value, separator, suffix);
    }

    /** {@link #concatFour} under the name the purchase acknowledgement (app.profile3.PurchaseFeedHandler) builds its failure text by. */
    public static String format(String prefix, int value, String separator, String suffix) {
        return concatFour(prefix, value, separator, suffix);
    }

    /**
     * The decoded first label, the first value, the decoded second label and the second value,
     * appended to the builder (app.handlers.LogFormat's framing), as the game status log builds its line.
     */
    public static void appendParts(String encodedFirst, StringBuilder builder, Object first, String encodedSecond, Object second) {
        app.handlers.LogFormat.appendFramed(encodedFirst, builder, first, encodedSecond);
        builder.append(second);
    }
}
