package util;

/**
 * unnamed.StringBuilderUtils under the package the popup window's toString steps import it from.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the value, then the decoded label of the next field (unnamed.StringBuilderUtils.appendValue). */
    public static StringBuilder appendValue(StringBuilder builder, Object value, String label) {
        return unnamed.StringBuilderUtils.appendValue(builder, value, label);
    }
}
