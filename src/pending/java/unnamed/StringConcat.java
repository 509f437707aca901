package unnamed;

/** The four-part error text under the name the purchase flow builds it by (hands on to RequestHelper.concatFour). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatFour(String prefix, int value, String separator, String suffix) {
        return RequestHelper.concatFour(prefix, value, separator, suffix);
    }
}
