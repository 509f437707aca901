package app.charset;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the name the purchase flow reads: DEFAULT is UTF-8 (Kotlin's default for String bytes). */
public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
