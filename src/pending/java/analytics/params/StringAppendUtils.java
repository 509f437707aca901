package analytics.params;

import app.text.StringDecoder;

public final class StringAppendUtils {
    public static void appendLong(StringBuilder builder, Long value, String encodedSuffix) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
    }

    public static void appendIntTranslated(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
    }

    public static String appendIntAndToString(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }

    public static StringBuilder concatStrings(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
