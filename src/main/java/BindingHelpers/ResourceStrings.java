package BindingHelpers;

/**
 * The bindings' include-layout tags, as they reach the decoder: each encoded string is handed on
 * to {@link app.text.AppUtils#stripNoiseChars(String)}.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
