package app.charset;

import java.nio.charset.Charset;

/** kotlin.text.Charsets.UTF_8 under the name GifUtils encrypts its text by (as {@link Charsets#DEFAULT}). */
public final class TextCharsets {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
