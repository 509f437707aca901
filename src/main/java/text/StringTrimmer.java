package text;

/** {@link strings.StringMatcher#startsWith}, under the name the cloud config provider calls. */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return strings.StringMatcher.startsWith(text, prefix, ignoreCase);
    }
}
