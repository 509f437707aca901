package collections;

/** AppUtils.throwIndexOverflow under the name the me page's red-dot update loop calls. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        AppUtils.throwIndexOverflow();
    }
}
