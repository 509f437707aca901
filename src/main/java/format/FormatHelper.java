package format;

import util.StringConcat;

/** The text joins of util.StringConcat under the name the coupon period binding calls. */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static String concatWithChar(String first, char separator, String second) {
        return StringConcat.concatWithChar(first, separator, second);
    }
}
