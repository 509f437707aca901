package analytics.params;

import app.text.StringDecoder;
import app.util3.AppLogger;

import java.util.Map;

public final class LogBuilderUtils {
    public static void appendAndPost(StringBuilder builder, int value, AppLogger logger, String tag) {
        builder.append(value);
        logger.d(tag, builder.toString());
    }

    public static String appendMapAndChar(StringBuilder builder, Map map, char suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntTranslated(StringBuilder builder, int value, String encodedSuffix) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
