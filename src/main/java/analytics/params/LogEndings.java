package analytics.params;

/** {@link FileStringUtils#appendTranslatedInt} under the name the host-link margin log calls. */
public final class LogEndings {
    private LogEndings() {
    }

    public static String appendIntAndBuild(String encodedLabel, StringBuilder builder, int value) {
        return FileStringUtils.appendTranslatedInt(encodedLabel, builder, value);
    }
}
