package ke9;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under another name: n is UTF_8. */
public final class Charsets {
    public static final Charset n = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
