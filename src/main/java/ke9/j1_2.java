package ke9;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt's equals under a short name. */
public final class j1_2 {
    private j1_2() {
    }

    public static boolean ha(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** The same equals, under the name the gzip interceptor calls. */
    public static boolean jz(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
