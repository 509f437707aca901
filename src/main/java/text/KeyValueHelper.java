package text;

/**
 * Another name for helpers of {@link StringFormatter}; every member hands on to it.
 */
public final class KeyValueHelper {
    private KeyValueHelper() {
    }

    public static String combine(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String get(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String lookup(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String resolve(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String compose(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String join(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String getValue(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String decodeWith(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatValue(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String build(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String resolve(String encoded) {
        return StringFormatter.decode(encoded);
    }

    public static String decodeKey(String encoded) {
        return StringFormatter.decode(encoded);
    }

    public static void prepare() {
        StringFormatter.prepare();
    }

    public static void refresh() {
        StringFormatter.prepare();
    }

    public static void refreshAll() {
        StringFormatter.prepare();
    }

    public static void sync() {
        StringFormatter.prepare();
    }

    public static void execute() {
        StringFormatter.prepare();
    }

    public static void warmUp() {
        StringFormatter.prepare();
    }

    public static void initialize() {
        StringFormatter.prepare();
    }

    public static void flush() {
        StringFormatter.reset();
    }

    public static void reset() {
        StringFormatter.reset();
    }

    public static long getTimestamp() {
        return StringFormatter.timestamp();
    }
}
