package ke9;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt's number parsing under a short name: e8 is toLongOrNull, eG toIntOrNull. */
public final class hC_2 {
    private hC_2() {
    }

    public static Long e8(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer eG(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
