package ke9;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets under its short name: n is UTF_8. */
public final class b5 {
    public static final Charset n = Charsets.UTF_8;

    private b5() {
    }
}
